package app.task2

/** An MQTT topic: prefix + name + suffix, e.g. "PV/CONTROL/" + bindFunc + "/LINK". */
class TopicTemplate(@JvmField val prefix: Any?, @JvmField val suffix: Any?) {
    @JvmField
    var name: Any? = null
}
