/*
 * Turns Paho connect results into session actions, which are posted on the session's main handler.
 * Both callbacks first get the session's provider from the wrapper's start callback. When the
 * wrapper has no start callback or is already closed, nothing is subscribed and nothing is posted.
 */
package app.listener;

import android.os.Handler;

import app.holder.SessionHolder;
import app.mqtt.MqttActionRunnable;
import app.mqtt.MqttClientWrapper;
import app.mqtt.MqttSession;
import app.provider.SecurityFactoryProvider;
import app.wrapper.TypedWrapper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * The client's connect listener: once connected it subscribes the session's topics and tells the session
 * (action 3, which sends the pending logins); a failed connect is action 0, a failed subscribe action 1.
 */
public final class ConnectActionListener implements IMqttActionListener {
    public final MqttClientWrapper wrapper;

    public ConnectActionListener(MqttClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        SecurityFactoryProvider provider = provider();
        if (provider == null) {
            return;
        }
        SessionHolder holder = (SessionHolder) wrapper.startCallback.value;
        // Stays 3 unless subscribing throws. In that case 1 is posted instead, so the session
        // still hears the outcome on its main thread.
        int action = 3;
        try {
            wrapper.client.subscribe(holder.topics, holder.qosLevels);
        } catch (Exception e) {
            e.printStackTrace();
            action = 1;
        }
        ((Handler) ((MqttSession) provider.session).mainHandler).post(new MqttActionRunnable(provider, action));
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        SecurityFactoryProvider provider = provider();
        if (provider != null) {
            ((Handler) ((MqttSession) provider.session).mainHandler).post(new MqttActionRunnable(provider, 0));
        }
    }

    private SecurityFactoryProvider provider() {
        TypedWrapper callback = wrapper.startCallback;
        if (callback == null || wrapper.closed.get()) {
            return null;
        }
        // The start callback's value is taken to be a SessionHolder, whose provider carries the
        // session.
        return (SecurityFactoryProvider) ((SessionHolder) callback.value).provider;
    }
}
