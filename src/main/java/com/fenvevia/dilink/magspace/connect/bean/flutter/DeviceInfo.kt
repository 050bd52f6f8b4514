/*
 * A Serializable wrapper with an integer code, a nullable message and a nested DataBean that holds
 * only a nullable name.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable

class DeviceInfo : Serializable {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null
    /**
     * A null msg or data prints as null, and data renders through its own toString.
     */
    override fun toString(): String {
        return "CarInfo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }

    class DataBean : Serializable {
        var name: String? = null
        override fun toString(): String {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    '}'
        }
    }
}
