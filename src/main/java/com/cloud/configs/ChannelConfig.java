package com.cloud.configs;

/**
 * A payment channel's settings, handed to IPay.init.
 */
public class ChannelConfig {
}
