/*
 * A Serializable response holder with an integer code, a nullable message and a nullable nested
 * DataBean that carries name, brand and modelType strings.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable

class CarInfo : Serializable {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null
    /**
     * Builds a debug string in which a null msg or data prints as the text null, and data renders
     * through DataBean.toString.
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
        var brand: String? = null
        var modelType: String? = null
        override fun toString(): String {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", brand='" + brand + '\'' +
                    ", modelType='" + modelType + '\'' +
                    '}'
        }
    }
}
