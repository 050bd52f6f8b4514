/*
 * A Serializable response bean whose nested DataBean holds wifi credentials, a client id, a key, a
 * token, a VIN and an Int connectResult that defaults to 0.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable

class StartConnect : Serializable {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null

    /**
     * There is no toString override here, so printing shows only the class name and hash code.
     */
    class DataBean : Serializable {
        var wifiName: String? = null
        var wifiPwd: String? = null
        var clientId: String? = null

        /**
         * AES加密key
         */
        var aes256Key: String? = null

        var token: String? = null

        /**
         * 结果码
         */
        var connectResult = 0

        var vin: String? = null
    }
}
