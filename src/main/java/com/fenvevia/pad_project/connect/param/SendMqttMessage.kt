package com.fenvevia.pad_project.connect.param

/** sendMqttMessage's argument: the topic (logged) and the MqttBean JSON to publish. */
class SendMqttMessage {
    var topic: String? = null
    var message: String? = null
}
