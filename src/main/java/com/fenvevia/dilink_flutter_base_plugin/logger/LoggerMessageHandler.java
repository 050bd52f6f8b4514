/*
 * Each instance handles one kind of logger channel message, and the operation number fixed at
 * construction decides which kind. The argument list is unpacked by position and passed to
 * initXlog, log or uploadLog on the api, cast to XlogLoggerImpl. The first two operations reply at
 * once: [null] on success, or the list built by ErrorResponseBuilder.wrapError on any Throwable.
 * Upload passes a LoggerReplyCallback and leaves the reply to it.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger;

import app.chars.ErrorResponseBuilder;

import com.fenvevia.dilink_flutter_base_plugin.logger.impl.XlogLoggerImpl;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class LoggerMessageHandler implements BasicMessageChannel.MessageHandler {
  /** 0: initLog, 1: writeLog, otherwise uploadLog. */
  public final int operation;
  public final LoggerApi2 api;

  public LoggerMessageHandler(LoggerApi2 api, int operation) {
    this.operation = operation;
    this.api = api;
  }

  @Override
  public void onMessage(Object message, BasicMessageChannel.Reply reply) {
    switch (operation) {
      case 0:
        {
          LoggerApi2 api = this.api;
          ArrayList wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) message;
          Boolean usePlainMode = (Boolean) args.get(0);
          // The cast sits inside the try, so a failing cast is also caught and wrapped into the
          // reply.
          try {
            ((XlogLoggerImpl) api).initXlog(usePlainMode);
            wrapped.add(0, null);
          } catch (Throwable exception) {
            wrapped = ErrorResponseBuilder.wrapError(exception);
          }
          reply.reply(wrapped);
          break;
        }
      case 1:
        {
          LoggerApi2 api = this.api;
          ArrayList wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) message;
          // The level arrives as an int position in Logger$LoggerLevel.values(), e.g. 2 gives
          // INFO; a null level stays null.
          Logger$LoggerLevel levelArg =
              args.get(0) == null
                  ? null
                  : Logger$LoggerLevel.values()[((Integer) args.get(0)).intValue()];
          String fileNameArg = (String) args.get(1);
          String logContentArg = (String) args.get(2);
          try {
            ((XlogLoggerImpl) api).log(levelArg, fileNameArg, logContentArg);
            wrapped.add(0, null);
          } catch (Throwable exception) {
            wrapped = ErrorResponseBuilder.wrapError(exception);
          }
          reply.reply(wrapped);
          break;
        }
      default:
        {
          ArrayList wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) message;
          String serverUrlArg = (String) args.get(0);
          String accountArg = (String) args.get(1);
          String productArg = (String) args.get(2);
          String rowidArg = (String) args.get(3);
          // No reply is sent here; the callback replies when uploadLog invokes it, and anything
          // thrown by the call itself escapes this handler.
          LoggerReplyCallback callback = new LoggerReplyCallback(wrapped, reply);
          ((XlogLoggerImpl) api).uploadLog(serverUrlArg, accountArg, productArg, rowidArg, callback);
        }
    }
  }
}
