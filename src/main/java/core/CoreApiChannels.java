/*
 * Registers six BasicMessageChannels, each named by the pigeon prefix plus one method name. Each
 * channel ignores the incoming message, calls the matching getter on api, and replies with a
 * one-element list holding the result. If the getter throws, the reply becomes the list returned
 * by ErrorResponseBuilder.wrapError instead.
 */
package core;

import app.chars.ErrorResponseBuilder;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;

/** Sets up the core host API (NativeCoreApi): one channel per method of app.channel.CoreApiChannels, none taking arguments. */
public final class CoreApiChannels {
  private CoreApiChannels() {
  }

  /** A null api clears the channels. */
  public static void setUp(BinaryMessenger binaryMessenger, app.channel.CoreApiChannels api) {
    String[] methods = {"getPatchInfo", "getUserId", "getDeviceId", "getSessionId", "getCommonParams", "getPluginInfo"};
    for (int i = 0; i < methods.length; i++) {
      // Each lambda needs its own final copy of the index. For example, "getSessionId" is at i = 3
      // and reaches case 3.
      final int method = i;
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeCoreApi." + methods[i], new StandardMessageCodec());
      // A null api installs null handlers, which removes any handler set earlier on these
      // channels.
      channel.setMessageHandler(api == null ? null : (message, reply) -> {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
          switch (method) {
            case 0: wrapped.add(0, api.getPatchInfo()); break;
            case 1: wrapped.add(0, api.getUserId()); break;
            case 2: wrapped.add(0, api.getDeviceId()); break;
            case 3: wrapped.add(0, api.getSessionId()); break;
            case 4: wrapped.add(0, api.getCommonParams()); break;
            // Only index 5, "getPluginInfo", reaches the default branch.
            default: wrapped.add(0, api.getPluginInfo()); break;
          }
        } catch (Throwable exception) {
          // The error list replaces the result list, so a reply holds either a result or an error,
          // never both.
          wrapped = ErrorResponseBuilder.wrapError(exception);
        }
        reply.reply(wrapped);
      });
    }
  }
}
