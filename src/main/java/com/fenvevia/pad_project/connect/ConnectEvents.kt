package com.fenvevia.pad_project.connect

/** firstConnectConfirm to Dart: the 6-digit code the car shows, for the user to confirm. */
class FirstConnectConfirm(val confirmCode: String?)

/** connectStateUpdate to Dart: 1 advertising, 2 the car connected over BLE. */
class ConnectStateUpdate(val connectState: Int)

/** writeLog to Dart: one line of the connect code's log. */
class ConnectLogEvent(val level: Int, val tag: String?, val msg: String)
