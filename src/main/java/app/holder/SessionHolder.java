package app.holder;

import app.mqtt.MqttClientWrapper;

/**
 * What an MQTT session holds for its client: the Paho client wrapper, the session's callback provider and the topics
 * to subscribe with their QoS levels.
 */
public final class SessionHolder {
    public final int kind;
    public final boolean flag;
    public MqttClientWrapper client;
    public Object provider;
    public String[] topics;
    public int[] qosLevels;

    public SessionHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
