/*
 * Adapts a Flutter MethodChannel.Result to ResultSink, passing successes through unchanged and
 * reporting every error with the fixed code sqlite_error plus the given message and details.
 */
package app.sqlite;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A {@link ResultSink} that reports results to a Flutter MethodChannel.
 */
public final class ChannelResultWrapper implements ResultSink {
    public final MethodChannel.Result channelResult;

    public ChannelResultWrapper(MethodChannel.Result result) {
        channelResult = result;
    }

    @Override
    public void success(Serializable result) {
        channelResult.success(result);
    }
    @Override
    public void error(String message, HashMap details) {
        channelResult.error("sqlite_error", message, details);
    }
}
