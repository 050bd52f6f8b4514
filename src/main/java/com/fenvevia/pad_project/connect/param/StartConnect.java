package com.fenvevia.pad_project.connect.param;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Mqtt服务器配置
 */
public class StartConnect {
    /**
     * 订阅主题
     */
    private List<String> subscribeTopics;

    /**
     * 遗嘱消息
     */
    private String willMessage;

    /**
     * 遗嘱主题
     */
    private String willTopic;

    /**
     * 是否连接新车 0否 1是 默认否
     */
    private int isConnectNewCar;

    /**
     * Set the 订阅主题
     *
     * @param subscribeTopics 订阅主题
     */
    public void setSubscribeTopics(List<String> subscribeTopics) {
        // Keeps the caller's list reference without copying, so later changes to that list show
        // through.
        this.subscribeTopics = subscribeTopics;
    }

    /**
     * Set the 遗嘱消息
     *
     * @param willMessage 遗嘱消息
     */
    public void setWillMessage(String willMessage) {
        this.willMessage = willMessage;
    }

    /**
     * Set the 遗嘱主题
     *
     * @param willTopic 遗嘱主题
     */
    public void setWillTopic(String willTopic) {
        this.willTopic = willTopic;
    }

    /**
     * Set the 是否连接新车 0否 1是 默认否
     *
     * @param isConnectNewCar 是否连接新车 0否 1是 默认否
     */
    public void setIsConnectNewCar(int isConnectNewCar) {
        // Any int is accepted, though the field note gives meaning only to 0 and 1.
        this.isConnectNewCar = isConnectNewCar;
    }

    /**
     * Get the 订阅主题
     *
     * @return 订阅主题
     */
    public List<String> getSubscribeTopics() {
        // Returns the stored list itself, which callers can modify, or null if it was never set.
        return subscribeTopics;
    }

    /**
     * Get the 遗嘱消息
     *
     * @return 遗嘱消息
     */
    public String getWillMessage() {
        return willMessage;
    }

    /**
     * Get the 遗嘱主题
     *
     * @return 遗嘱主题
     */
    public String getWillTopic() {
        return willTopic;
    }

    /**
     * Get the 是否连接新车 0否 1是 默认否
     *
     * @return 是否连接新车 0否 1是 默认否
     */
    public int getIsConnectNewCar() {
        return isConnectNewCar;
    }

    @NonNull
    @Override
    public String toString() {
        // Strings are wrapped in quotes, so a null field prints as 'null'.
        return "StartConnect{" +
                "subscribeTopics=" + subscribeTopics +
                ", willMessage='" + willMessage + '\'' +
                ", willTopic='" + willTopic + '\'' +
                ", isConnectNewCar=" + isConnectNewCar +
                '}';
    }
}
