/*
 * Adapts a BleVoidCallback to a BasicMessageChannel reply; whatever the type tag is, reply ignores
 * the result and calls onDone once for each reply received.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class BleVoidReply implements BasicMessageChannel.Reply {
    /**
     * FlutterBleCenterApi sets this to 0 for state updates and 1 for characteristic values; both
     * values lead to the same onDone call.
     */
    public final int type;
    public final BleVoidCallback callback;

    public BleVoidReply(BleVoidCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void reply(Object result) {
        switch (this.type) {
            case 0:
                callback.onDone();
                return;
            default:
                callback.onDone();
                return;
        }
    }
}
