/*
 * Test helper over Robolectric's ShadowLog. count gives how many entries under a tag have exactly
 * the given message, and has is true when that count is above zero.
 */
package com.cloud.sdk;

import org.robolectric.shadows.ShadowLog;

/**
 * Counts what the adapters and the stand-ins wrote to the log during a test.
 */
public final class Logs {

    public static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    public static boolean has(String tag, String message) {
        return count(tag, message) > 0;
    }
}
