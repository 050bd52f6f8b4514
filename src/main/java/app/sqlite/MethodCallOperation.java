/*
 * Wraps a Flutter MethodCall as an operation. The method name, argument lookup by key, and whether
 * a transactionId argument is present all come from the call. Results go back through a
 * ChannelResultWrapper built around the channel's Result.
 */
package app.sqlite;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 基于 MethodCall 的操作类
 */
public final class MethodCallOperation extends com.bumptech.glide.d_2 {
    public final MethodCall call;
    public final ChannelResultWrapper resultWrapper;

    public MethodCallOperation(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        resultWrapper = new ChannelResultWrapper(result);
    }

    @Override
    public String u() {
        return call.method;
    }

    @Override
    public Object r(String key) {
        return call.argument(key);
    }

    @Override
    public boolean x() {
        return call.hasArgument("transactionId");
    }

    @Override
    public ResultSink w() {
        return resultWrapper;
    }
}
