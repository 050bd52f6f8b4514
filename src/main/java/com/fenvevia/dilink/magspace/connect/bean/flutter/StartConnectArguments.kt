/*
 * A mutable Serializable holder of business type, VIN, topics, will topic, connect type and
 * advertisingTimeout, which starts at 120.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable
import java.util.Arrays

class StartConnectArguments : Serializable {
    var businessType = 0 //业务类型
    var vin: String? = null //VIN码
    /**
     * Because this is lateinit, any read, including one made through toString, throws
     * UninitializedPropertyAccessException until the array is assigned.
     */
    lateinit var subscribeTopics: Array<String> // 订阅 topic
    var willTopic // WillTopic
            : String? = null
    var connectType = 0
    var advertisingTimeout = 120

    /**
     * Arrays.toString prints the topics element by element rather than the array's identity.
     */
    override fun toString(): String {
        return "StartConnectArguments{" +
                ", businessType=" + businessType + "'," +
                " vin=" + vin +
                "subscribeTopics=" + Arrays.toString(subscribeTopics) +
                ", willTopic='" + willTopic + '\'' +
                ", connectType=" + connectType + "', " +
                "advertisingTimeout=" + advertisingTimeout +
                '}'
    }
}
