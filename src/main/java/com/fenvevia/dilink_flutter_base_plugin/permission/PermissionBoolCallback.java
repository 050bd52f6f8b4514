/*
 * Completes a Flutter call by inserting a Boolean result at the front of the held args list and
 * replying with that list.
 */
package com.fenvevia.dilink_flutter_base_plugin.permission;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** Replies to Flutter with a boolean result. */
public final class PermissionBoolCallback {
  public final ArrayList<Object> args;
  public final BasicMessageChannel.Reply<Object> reply;
  public PermissionBoolCallback(ArrayList<Object> args, BasicMessageChannel.Reply<Object>  reply) {
      this.args = args;
      this.reply = reply;
  }

  /**
   * A non-Boolean result throws ClassCastException. Each call inserts again and sends another
   * reply.
   */
  public final void success(Object result) {
      Boolean value = (Boolean) result;
      args.add(0, value);
      reply.reply(args);
  }
}
