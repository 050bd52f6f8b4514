package com.fenvevia.dilink_flutter_base_plugin.logger;

import androidx.annotation.NonNull;

/**
 * Completion for uploadLog; LoggerReplyCallback turns each outcome into one reply.
 */
public interface LoggerCallback {
  /** Success case callback method */
  void onSuccess();

  /** Error case callback method */
  void onError(@NonNull Exception error);
}
