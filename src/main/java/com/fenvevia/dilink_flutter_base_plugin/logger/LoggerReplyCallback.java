/*
 * Completes a pending channel reply for the upload operation: success replies with the stored list
 * prefixed by true, and error replies with the ErrorResponseBuilder.wrapError output.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger;

import androidx.annotation.NonNull;

import app.chars.ErrorResponseBuilder;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class LoggerReplyCallback implements LoggerCallback {
  public final @NonNull ArrayList list;

  public final @NonNull BasicMessageChannel.Reply reply;

  public LoggerReplyCallback(@NonNull ArrayList list, @NonNull BasicMessageChannel.Reply reply) {
    this.list = list;
    this.reply = reply;
  }

  @Override
  public void onError(@NonNull Exception error) {
    ArrayList errorList = ErrorResponseBuilder.wrapError(error);
    reply.reply(errorList);
  }

  @Override
  public void onSuccess() {
    // The handler passes an empty list, so the success reply is [true]; onError ignores this list.
    list.add(0, Boolean.TRUE);
    reply.reply(list);
  }
}
