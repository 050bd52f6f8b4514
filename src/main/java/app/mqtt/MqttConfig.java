package app.mqtt;

import app.pair.TaggedPair;

/** The MQTT client's settings, taken from the link config by MqttSession. */
public final class MqttConfig {
    public String serverUrl;
    public String clientId;
    public String userName;
    public String password;
    public int timeOut;
    public int keepAliveInterval;
    public int keepExpiryInterval;
    public boolean cleanSession;
    public long maxReConnectCount;
    public String[] topics;
    public int[] qosLevels;
    public TaggedPair will;
}
