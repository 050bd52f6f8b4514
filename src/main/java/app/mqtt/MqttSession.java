/*
 * Builds one MQTT link session from a LinkConfig. The full constructor creates a main-thread
 * Handler, a sequence counter starting at 0 and a closed flag. It then derives an MqttConfig with
 * three subscription topics and a JSON will message, and creates the MqttClientWrapper inside a
 * SessionHolder stored as callbackHolder. The SecurityFactoryProvider in sessionCallback points
 * back to this session. Fields are typed Object or Serializable, so readers cast them to the
 * concrete types set here.
 */
package app.mqtt;

import app.holder.SessionHolder;
import app.pair.TaggedPair;
import app.provider.SecurityFactoryProvider;
import app.report.WrapperHolder;
import app.task2.TopicTemplate;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.fenvevia.base.phonecarlink.info.HeaderBean;
import com.fenvevia.base.phonecarlink.info.LinkConfig;
import com.fenvevia.base.phonecarlink.info.MqttBean;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class MqttSession {

    public final Object mainHandler;

    // 消息序号计数器
    public final Serializable reconnectCounter;

    // MQTT SDK是否已关闭
    public final Serializable closedFlag;

    // 持有 MQTT 客户端及订阅配置
    public Object callbackHolder;

    // 连接状态监听
    public Object listener;

    // 连接配置
    public final Object linkConfig;

    // MQTT 客户端连接参数
    public final Object mqttConfig;

    // 连接状态回调
    public Object sessionCallback;

    public MqttSession() {
        this.mainHandler = new int[16];
        this.reconnectCounter = new int[16];
        this.closedFlag = new int[16];
        this.callbackHolder = new int[16];
        this.listener = new int[16];
        this.linkConfig = new int[16];
        this.mqttConfig = new int[16];
        this.sessionCallback = new int[16];
    }


    public MqttSession(LinkConfig linkConfig, WrapperHolder wrapperHolder) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.reconnectCounter = new AtomicLong(0);
        this.closedFlag = new AtomicBoolean(false);

        // Created before any config is read and given this, so the provider can reach the
        // session's fields; it later becomes clientHolder.provider.
        this.sessionCallback = new SecurityFactoryProvider(this);
        this.linkConfig = linkConfig;

        // Settings are copied from linkConfig into one MqttConfig (held as mqttConfig, whose topics
        // messageArrived matches), then into the client's own MqttConfig.
        MqttConfig connectConfig = new MqttConfig();
        // 服务器URL
        connectConfig.serverUrl = linkConfig.getServiceUrl();
        // clientId
        connectConfig.clientId = linkConfig.getClientId();
        // 用户名
        connectConfig.userName = linkConfig.getUserName();
        // 密码
        connectConfig.password = linkConfig.getPassword();

        connectConfig.timeOut = linkConfig.getTimeOut();
        // 心跳时间间隔
        connectConfig.keepAliveInterval = linkConfig.getKeepAliveInterval();
        connectConfig.keepExpiryInterval = linkConfig.getKeepSessionExpiryInterval();
        // 是否清除会话
        connectConfig.cleanSession = linkConfig.isCleanSession();
        connectConfig.maxReConnectCount = linkConfig.getMaxReConnectCount();

        // 订阅的 topic
        connectConfig.topics = new String[]{
                "VP/CONTROL/" + linkConfig.getBindFunc() + "/LINK",
                "VP/CONTROL/" + linkConfig.getBindFunc() + "/DATA",
                "VP/CONTROL/" + linkConfig.getBindFunc() + "/IMAGE"
        };

        // 订阅 topic 的消息质量
        connectConfig.qosLevels = new int[]{
                0, 0, 0
        };


        // MQTT will
        TopicTemplate topic = new TopicTemplate("PV/CONTROL/", "/WILL");
        // The wrapper joins the template's prefix, this name and its suffix into the will topic.
        topic.name = linkConfig.getBindFunc();

        // MQTT will 的消息主体
        MqttBean mqtt = new MqttBean();
        HeaderBean header = new HeaderBean();
        header.setFunid("0x00200002");
        mqtt.setHeader(header);
        mqtt.getHeader().setClientId(linkConfig.getClientId());
        // The current counter value becomes the seq, then the counter advances or wraps to 0 at
        // Long.MAX_VALUE. The counter is new in this constructor, so the will carries seq 0 and
        // leaves the counter at 1.
        long seq = ((AtomicLong) this.reconnectCounter).get();
        mqtt.getHeader().setSeq(seq);
        if (seq == Long.MAX_VALUE) {
            ((AtomicLong) this.reconnectCounter).set(0L);
        } else {
            ((AtomicLong) this.reconnectCounter).addAndGet(1L);
        }
        mqtt.getHeader().setVer(linkConfig.getVer());
        // token
        mqtt.getHeader().setToken(linkConfig.getToken());
        // 时间
        mqtt.getHeader().setTs(System.currentTimeMillis());
        // The will payload is the whole MqttBean as JSON, fixed now, so its ts records
        // construction time rather than the moment the will is published.
        String jsonString = new Gson().toJson(mqtt);

        // Pairs the topic template (first) with the JSON text (second), the shape
        // MqttClientWrapper reads when it sets the will.
        TaggedPair request = new TaggedPair(6, topic, jsonString);


        this.mqttConfig = connectConfig;
        this.listener = wrapperHolder;

        // client is set to null first and is replaced only at the end, after topics, QoS levels
        // and provider are filled in.
        SessionHolder clientHolder = new SessionHolder(9, false) ;
        clientHolder.client = null;
        this.callbackHolder = clientHolder;



        SecurityFactoryProvider provider = (SecurityFactoryProvider) this.sessionCallback;

        String serverUrl = ((MqttConfig) this.mqttConfig).serverUrl;
        String clientId = ((MqttConfig) this.mqttConfig).clientId;
        String userName = ((MqttConfig) this.mqttConfig).userName;
        String password = ((MqttConfig) this.mqttConfig).password;
        int keepAlive = ((MqttConfig) this.mqttConfig).keepAliveInterval;
        int timeOut = ((MqttConfig) this.mqttConfig).timeOut;
        int keepExpiry = ((MqttConfig) this.mqttConfig).keepExpiryInterval;
        boolean cleanSession = ((MqttConfig) this.mqttConfig).cleanSession;
        clientHolder.topics = ((MqttConfig) this.mqttConfig).topics;
        clientHolder.qosLevels = ((MqttConfig) this.mqttConfig).qosLevels;
        long maxReConnect = ((MqttConfig) this.mqttConfig).maxReConnectCount;
        clientHolder.provider = provider;

        // A second MqttConfig carries only the connection settings plus the will; topics and QoS
        // stay on clientHolder.
        MqttConfig mqttConfig = new MqttConfig();
        mqttConfig.cleanSession = cleanSession;
        mqttConfig.clientId = clientId;
        mqttConfig.userName = userName;
        mqttConfig.password = password;
        mqttConfig.serverUrl = serverUrl;
        mqttConfig.keepAliveInterval = keepAlive;
        mqttConfig.timeOut = timeOut;
        mqttConfig.keepExpiryInterval = keepExpiry;
        mqttConfig.will = request; // will
        mqttConfig.maxReConnectCount = maxReConnect;

        // The wrapper builds the client but does not connect; a connection starts only when
        // connect is called on it.
        clientHolder.client = new MqttClientWrapper(mqttConfig);
    }
}
