/*
 * Wraps a Paho MqttAsyncClient built from an MqttConfig. The constructor copies the settings into
 * final fields, creates the client with in-memory persistence, registers MqttHandler for incoming
 * messages, and prepares MqttConnectOptions once. connect reuses those options, and
 * ConnectActionListener receives the asynchronous result. Built-in reconnect is switched off.
 * closed is only read here, to stop connect. A synchronous connect failure is routed through
 * startCallback to the owning session's main thread.
 */
package app.mqtt;

import android.os.Handler;

import app.errorhandling.AppLogger;
import app.holder.SessionHolder;
import app.listener.ConnectActionListener;
import app.mqtt2.MqttHandler;
import app.pair.TaggedPair;
import app.provider.SecurityFactoryProvider;
import app.task2.TopicTemplate;
import app.wrapper.TypedWrapper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * mqtt客户端包装类
 */
public final class MqttClientWrapper {
    /**
     * mqtt 已经重联的次数
     */
    public long reconnectCount = 0;

    /**
     * MqttClientWrapper 是否已经关闭
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * 实际的 MQTT Client
     */
    public MqttAsyncClient client;

    /**
     * 连接配置
     */
    public MqttConnectOptions connectOptions;

    /**
     * 用户名
     */
    public final String userName;

    /**
     * 密码
     */
    public final String password;

    /**
     * 服务器地址
     */
    public final String serverUrl;

    /**
     * 设置clientId
     */
    public final String clientId;

    /**
     * 连接超时
     */
    public final int connectTimeout;
    /**
     * 心跳时间间隔
     */
    public final int keepAliveInterval;
    /**
     * Passed to the options as the executor service timeout.
     */
    public final int keepExpiryInterval;

    /**
     *         true 清除会话
     *         false 保留会话
     */
    public final boolean cleanSession;
    /**
     *  mqtt will主题和消息
     */
    public final TaggedPair will;
    /**
     *         断开后最大自动重连次数
     */
    public final long maxReConnectCount;

    /**
     * 连接状态回调，连接失败时用来通知
     */
    public TypedWrapper startCallback;

    /**
     * 监听 Mqtt连接动作
     */
    public final ConnectActionListener actionListener;

    /**
     * 监听 Mqtt消息
     */
    public final MqttHandler mqttCallback;

    /**
     * Any exception during client or option setup is logged and swallowed, and fields assigned
     * after the point of the throw keep null.
     */
    public MqttClientWrapper(MqttConfig mqttConfig) {
        this.actionListener = new ConnectActionListener(this);
        this.mqttCallback = new MqttHandler(this);
        this.serverUrl= mqttConfig.serverUrl;
        this.userName= mqttConfig.userName;
        this.password= mqttConfig.password;
        this.clientId= mqttConfig.clientId;
        this.connectTimeout= mqttConfig.timeOut;
        this.keepAliveInterval= mqttConfig.keepAliveInterval;
        this.keepExpiryInterval= mqttConfig.keepExpiryInterval;
        this.cleanSession= mqttConfig.cleanSession;
        this.will= mqttConfig.will;
        this.maxReConnectCount= mqttConfig.maxReConnectCount;

        // Session state is kept only in memory, so nothing survives a process restart.
        MemoryPersistence memoryPersistence = new MemoryPersistence();

        try {
            AppLogger.v("初始化 MqttAsyncClient ："+this.toString());
            this.client = new MqttAsyncClient(serverUrl, clientId, memoryPersistence);
            this.client.setCallback(mqttCallback);

            this.connectOptions = new MqttConnectOptions();
            // Pins the protocol to MQTT 3.1.1.
            connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            connectOptions.setCleanSession(cleanSession);
            connectOptions.setExecutorServiceTimeout(keepExpiryInterval);

            connectOptions.setUserName(userName);
            // A null password leaves the password option unset.
            if (password != null) {
                connectOptions.setPassword(password.toCharArray());
            }

            // 关闭内置重连机制
            connectOptions.setAutomaticReconnect(false);
            // Paho reads both the timeout and the keep-alive in seconds.
            connectOptions.setConnectionTimeout(connectTimeout);
            connectOptions.setKeepAliveInterval(keepAliveInterval);

            //last will message
            if (will != null ) {
                // The will topic is prefix + name + suffix of the TopicTemplate in will.first.
                // will.second must be a String; it is sent as UTF-8 with QoS 0 and not retained.
                TopicTemplate topic = (TopicTemplate) will.first;
                connectOptions.setWill((String) topic.prefix + (String) topic.name + (String) topic.suffix, ((String)will.second).getBytes(StandardCharsets.UTF_8), 0, false);
            }

            AppLogger.v("初始化 MqttAsyncClient 完成");
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.v("初始化 MqttAsyncClient 异常："+e.toString());
        }
    }

    /**
     *
     * 连接Mqtt，有异常会触发 Mqtt Error
     */
    public final void connect() {
        // Once closed is set, connect does nothing; an already connected client is also left
        // alone.
        if (closed.get()) {
            return;
        }
        try {
            if (!client.isConnected()){
                // The call is asynchronous: the success or failure of the network attempt arrives
                // later in actionListener, and only exceptions thrown by this call reach the catch
                // below.
                client.connect(connectOptions, null, actionListener);
            }
        } catch (Exception e) {
            AppLogger.v("onSdkConnectError :" + e);
            //onError通知
            TypedWrapper wrapper = this.startCallback;
            if (wrapper != null) {
                // startCallback.value must be a SessionHolder; its provider leads to the
                // MqttSession whose main Handler runs the error event.
                SecurityFactoryProvider provider = (SecurityFactoryProvider) ((SessionHolder) wrapper.value).provider;
                // Posting MqttActionRunnable type 0 moves the error report to the main looper,
                // where it cancels the session's listener unless the session is closed.
                if (provider != null) {
                    ((Handler) ((MqttSession)provider.session).mainHandler).post(new MqttActionRunnable(provider, 0));
                }
            }
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        // Prints the password as a fixed mask instead of its value, and autoReconnect as the
        // constant false set on the options.
        return "MqttServiceUtils2{" +
                "client=" + client +
                ", conOpt=" + connectOptions +
                ", userName='" + userName + '\'' +
                ", passWord='" + "******" + '\'' +
                ", serverUrl='" + serverUrl + '\'' +
                ", clientId='" + clientId + '\'' +
                ", timeOut=" + connectTimeout +
                ", keepAliveInterval=" + keepAliveInterval +
                ", keepExpiryInterval=" + keepExpiryInterval +
                ", will=" + will +
                ", cleanSession=" + cleanSession +
                ", autoReconnect=" + false +
                ", maxReConnectCount=" + maxReConnectCount +
                ", nowReConnectCount=" + reconnectCount +
                ", isClose=" + closed +
                ", starMqttCallBack=" + startCallback +
                ", mqttActionListener=" + actionListener +
                ", callback=" + mqttCallback +
                '}';
    }
}
