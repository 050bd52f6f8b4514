package app.provider;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The route host API, bound in DI by the app that hosts the plugin. It declares no method, so its set-up has no
 * channel to register or clear.
 */
public interface RouteApiSetup {
  static void setUp(BinaryMessenger binaryMessenger, RouteApiSetup api) {
  }
}
