/*
 * A Serializable holder of a result code, a message and a nested DataBean that pairs a topic
 * string with a message string; every field is mutable, and all but code are nullable.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable

class EventSink : Serializable {
    var code = 0
    var msg: String? = null
    var data: DataBean? = null

    override fun toString(): String {
        return "CarInfo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}'
    }

    class DataBean : Serializable {
        var topic: String? = null
        var message: String? = null
        override fun toString(): String {
            return "DataBean{topic='" + topic + '\'' + "message='" + message + '\'' + '}'
        }
    }
}
