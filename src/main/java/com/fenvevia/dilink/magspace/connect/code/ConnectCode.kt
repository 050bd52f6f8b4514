/*
 * Two nested enums name the stages of a phone-to-car connection attempt and the outcomes it can
 * end with, without any logic of their own.
 */
package com.fenvevia.dilink.magspace.connect.code

class ConnectCode {
    /**
     * Constants run in the order the attempt moves through: permission checks, pairing, the BLE
     * exchange of connection info, then Wi-Fi, then MQTT, then connected.
     */
    enum class ConnectProcessing {
        BYDMSConnectStateDisconnect,                        // 未连接
        BYDMSConnectStateConnectingCheckLocationAuth,       // 正在校验匹配配置信息(获取申请位置权限)
        BYDMSConnectStateConnectingCheckBleAuth,            // 正在校验匹配配置信息(获取蓝牙权限)
        BYDMSConnectStateConnectingCheckLocalNetworkAuth,   // 正在校验匹配配置信息(获取本地网络权限)
        BYDMSConnectStateConnectingPair,                    // phone匹配
        BYDMSConnectStateConnectingBleGetConnectInfo,       // ble传输connect信息
        BYDMSConnectStateConnectingWifi,                    // wifi连接
        BYDMSConnectStateConnectingMQTT,                    // MQTT连接
        BYDMSConnectStateConnected                          // 连接成功
    }

    /**
     * Success is not the last constant, since later failure reasons follow it, so comparing
     * positions cannot tell a failure from success.
     */
    enum class ConnectResult {
        BYDMSConnectResultNone,                     // 无结果
        BYDMSConnectResultFailNoLocationAuth,       // 无申请位置权限
        BYDMSConnectResultFailNoBleAuth,            // 蓝牙权限
        BYDMSConnectResultFailNoLocationNetworkAuth, // 本地网络权限
        BYDMSConnectResultFailBleOff,               // 蓝牙未打开，无法搜索进行匹连接
        BYDMSConnectResultFailLocationOff,          // 位置信息未打开, 无法搜索进行匹配连接
        BYDMSConnectResultFailWifiOff,              //  wifi未打开
        BYDMSConnectResultFailBleGetInfo,           // 无法通过ble获取连接信息
        BYDMSConnectResultFailWifi,                 // Wi-Fi连接失败
        BYDMSConnectResultFailMQ,                   // MQTT连接失败
        BYDMSConnectResultSuccess,                  // 匹配连接成功，成功结束
        BYDMSConnectResultFailNoLocationFullAccuracyAuth,   //模糊定位
        BYDMSConnectResultFailUserReject,                   //用户拒绝
        BYDMSConnectResultFailVin,                            //  无法获取VIN
        BYDMSConnectResultFailConnectBle,           //无法连接ble
        BYDMSConnectResultFailKeyAgreement,         //密钥协商失败
    }
}
