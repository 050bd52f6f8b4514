/*
 * Completion callback with no arguments, run by BleVoidReply when Dart replies.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

public interface BleVoidCallback {
    void onDone();
}
