/*
 * Answers messages from the two NativeMessageApi channels, each message being a list of a string
 * and a nullable number. Index 0 passes both to api.sendToFlutter and replies with its result or
 * an error triple. Any other index sends a fixed payload to Flutter on a separate channel and
 * replies at once with an echo string.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

import android.util.Log;

import app.device.DeviceInfo2;
import app.dispatch.DelegatingHandler;
import app.report.DuplicateLogManager;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import plugin.flutter.BaseFlutterPlugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Handles the NativeMessageApi channels: index 0 is flutter2Native, any other is flutter2NativeAsync. */
public final class NativeMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final int index;
    public final DeviceInfo2 api;
    public NativeMessageHandler(DeviceInfo2 api, int index) {
      this.index = index;
      this.api = api;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, final BasicMessageChannel.Reply<Object>  reply) {
      final DeviceInfo2 api = this.api;
      switch (index) {case 0:{
      ArrayList<Object> wrapped = new ArrayList<Object>();
      ArrayList<Object> args = (ArrayList<Object>) message;
      String messageArg = (String) args.get(0);
      Number typeArg = (Number) args.get(1);
      // The casts above run outside this try, so a message that is not a list of String and Number
      // throws out of onMessage rather than becoming an error reply.
      try {
        // The number may arrive as Integer or Long; longValue turns either into a Long, and null
        // is passed on as null.
        MessageData output = api.sendToFlutter(messageArg, (typeArg == null) ? null : typeArg.longValue());
        // A successful reply is a one-element list holding the returned MessageData.
        wrapped.add(0, output);
      } catch (Throwable exception) {
        // On any Throwable the reply becomes a three-element list of code, message and details.
        wrapped = new ArrayList<Object>(3);
        if (exception instanceof Message$FlutterError) {
          Message$FlutterError error = (Message$FlutterError) exception;
          wrapped.add(error.code);
          wrapped.add(error.getMessage());
          wrapped.add(error.details);
        } else {
          wrapped.add(exception.toString());
          wrapped.add(exception.getClass().getSimpleName());
          wrapped.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
      }
      reply.reply(wrapped);
      return;
    }default:{
      final ArrayList<Object> wrapped = new ArrayList<Object>();
      ArrayList<Object> args = (ArrayList<Object>) message;
      String messageArg = (String) args.get(0);
      Number typeArg = (Number) args.get(1);
      Long type = (typeArg == null) ? null : typeArg.longValue();
      System.out.println("flutter2NativeAsync=message=" + messageArg + "=type=" + type);
      // BaseFlutterPlugin.messageHost must already be set, or reading holder.messenger throws
      // NullPointerException.
      BinaryMessengerHolder holder = BaseFlutterPlugin.messageHost;
      DuplicateLogManager logManager = new DuplicateLogManager();
      BinaryMessenger messenger = holder.messenger;
      // Pushes a fixed message back to Flutter over the FlutterMessageApi channel.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterMessageApi.native2FlutterAsync", MessageDataCodec.INSTANCE);
      // The payload is a fixed two-slot list, the string "222" and the long 2, independent of the
      // incoming message.
      List<Serializable> payload = Arrays.asList(new Serializable[]{"222", 2L});
      channel.send(new ArrayList<Object>(payload), new DelegatingHandler(logManager, 8));
      // For message "hi" and type 3 the reply is flutter2NativeAsync=message=hi=type=3, and a null
      // type prints as null.
      wrapped.add(0, "flutter2NativeAsync=message=" + messageArg + "=type=" + type);
      // The reply goes back without waiting for Flutter to answer the send above.
      reply.reply(wrapped);
      return;
    }
    }
    }
}
