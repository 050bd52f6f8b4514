/*
 * Bundles a topic, a HeaderBean and a string body; the header is stored by reference, so later
 * changes to that HeaderBean show through getHeader.
 */
package com.fenvevia.base.phonecarlink.info;

import java.io.Serializable;

public class MqttBean implements Serializable {
    private String body;
    private HeaderBean header;
    private String topic;

    public String getBody() {
        return this.body;
    }

    public HeaderBean getHeader() {
        return this.header;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeader(HeaderBean headerBean) {
        this.header = headerBean;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
