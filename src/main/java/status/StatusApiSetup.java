/*
 * Binds the NativeStatusApi switch queries for Flutter: each method name gets a
 * BasicMessageChannel with the standard codec, whose handler takes the key from the message list,
 * calls the matching api method and replies with a one-element list.
 */
package status;

import app.chars.ErrorResponseBuilder;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;

/** The APM switch status host API (NativeStatusApi): one channel per method, each taking the switch's key. */
public interface StatusApiSetup {
  boolean isMetricEnabled(String key);

  boolean getLogTypeSwitch(String key);

  boolean getServiceSwitch(String key);

  /** A null api clears the channels. */
  static void setUp(BinaryMessenger binaryMessenger, StatusApiSetup api) {
    String[] methods = {"isMetricEnabled", "getLogTypeSwitch", "getServiceSwitch"};
    for (int i = 0; i < methods.length; i++) {
      // A final copy of the loop index, captured by the handler to choose which method it calls.
      final int method = i;
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeStatusApi." + methods[i], new StandardMessageCodec());
      channel.setMessageHandler(api == null ? null : (message, reply) -> {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
          String key = (String) ((ArrayList<?>) message).get(0);
          wrapped.add(0, method == 0 ? api.isMetricEnabled(key) : method == 1 ? api.getLogTypeSwitch(key) : api.getServiceSwitch(key));
        } catch (Throwable exception) {
          // Any throw, such as a message that is not a list holding a String, replies with an
          // error list instead.
          wrapped = ErrorResponseBuilder.wrapError(exception);
        }
        reply.reply(wrapped);
      });
    }
  }
}
