/*
 * Turns a Throwable into a three-element list and sends it through the stored BasicMessageChannel
 * reply.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class DioErrorReply implements DioCallback {
  public final @NonNull ArrayList list;

  public final @NonNull BasicMessageChannel.Reply reply;

  public DioErrorReply(@NonNull ArrayList list, @NonNull BasicMessageChannel.Reply reply) {
    this.list = list;
    this.reply = reply;
  }

  public void replyError(@NonNull Throwable error) {
    ArrayList errorList = new ArrayList(3);
    // A Dio$FlutterError supplies its code, message and details directly.
    if (error instanceof Dio$FlutterError) {
      Dio$FlutterError flutterError = (Dio$FlutterError) error;
      errorList.add(flutterError.code);
      errorList.add(flutterError.getMessage());
      errorList.add(flutterError.details);
    } else {
      // Other throwables fill the same three slots with toString, the simple class name, and a
      // cause-plus-stack-trace string, e.g. new IOException("x") gives "java.io.IOException: x",
      // "IOException", "Cause: null, Stacktrace: ...".
      errorList.add(error.toString());
      errorList.add(error.getClass().getSimpleName());
      errorList.add(
          "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
    reply.reply(errorList);
  }
}
