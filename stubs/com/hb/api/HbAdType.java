package com.hb.api;

/**
 * Stand-in for the XinDong ad SDK's ad types.
 */
public enum HbAdType {
    BANNER, INTERSTIAL, VIDEO
}
