package settings;

import io.flutter.plugin.common.BinaryMessenger;

/** The settings host API. It declares no method, so its set-up has no channel to register or clear. */
public interface SettingsApiSetup {
  static void setUp(BinaryMessenger binaryMessenger) {
  }
}
