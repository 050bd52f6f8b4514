package publish

import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectApi
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import pad.link.PhoneLinkConnector

/** The outcome of a message Dart sent to the car: a failed publish asks for a reconnect, as a send while disconnected does. */
class MqttPublishCallback(val connectApi: ConnectApi) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "sendMqttMessage, published")
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "sendMqttMessage, publish failed: $exception")
        connectApi.connectCallback?.let { PhoneLinkConnector.connect(ContextUtil.getApplication(), it) }
    }
}
