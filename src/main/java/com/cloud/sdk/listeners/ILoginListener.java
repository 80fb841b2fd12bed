package com.cloud.sdk.listeners;

/**
 * Handed in by the game to the channel adapters; no adapter here calls it yet.
 */
public interface ILoginListener {
}
