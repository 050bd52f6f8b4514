package com.fenvevia.dilink_flutter_base_plugin.message;

import io.flutter.plugin.common.BinaryMessenger;

/** Holder for binary messenger. */
public final class BinaryMessengerHolder {
  /**
   * Final and set once; nothing here rejects a null messenger.
   */
  public final BinaryMessenger messenger;

  /** The BinaryMessenger for sending messages. */
  public BinaryMessengerHolder(BinaryMessenger messenger) {
    this.messenger = messenger;
  }
}
