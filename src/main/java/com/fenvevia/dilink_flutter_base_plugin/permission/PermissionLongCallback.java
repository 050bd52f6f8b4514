/*
 * Completes a Flutter call either with a Long result placed at the front of the held args list, or
 * with an error list built by ErrorResponseBuilder.
 */
package com.fenvevia.dilink_flutter_base_plugin.permission;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** Replies to Flutter with a long result or an error. */
public final class PermissionLongCallback {
  public final java.util.ArrayList<Object> args;
  public final BasicMessageChannel.Reply<Object>  reply;
  public PermissionLongCallback(java.util.ArrayList<Object> args, BasicMessageChannel.Reply<Object> reply) {
      this.args = args;
      this.reply = reply;
  }
  /**
   * Replies with the wrapped error list instead of args, leaving args untouched.
   */
  public final void error(NullPointerException throwable) {
      java.util.ArrayList<Object> wrapped = app.chars.ErrorResponseBuilder.wrapError(throwable);
      reply.reply(wrapped);
  }

  /**
   * The result must be a Long or null, and an Integer throws ClassCastException here.
   */
  public final void success(Object result) {
      Long value = (Long) result;
      args.add(0, value);
      reply.reply(args);
  }
}
