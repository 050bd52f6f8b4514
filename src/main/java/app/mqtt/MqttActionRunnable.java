/*
 * Runs one connection event, chosen by actionType, against the MqttSession reached through the
 * owner's session field. Types 0, 1 and 2 cancel everything in the session's WrapperHolder
 * listener. Any other type notifies each queued LinkAttempt of the listener's DetachablePadLink
 * with state true. Every branch first checks the session's closed flag and does nothing once it is
 * set, so events queued before close are dropped when they run. MqttClientWrapper.connect posts
 * type 0 on the session's main handler after a connect failure.
 */
package app.mqtt;

import pad.link.DetachablePadLink;
import app.provider.SecurityFactoryProvider;
import app.report.WrapperHolder;
import pad.link.LinkAttempt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MQTT 连接事件任务
 */
public final class MqttActionRunnable implements Runnable {

    public final int actionType;


    public final SecurityFactoryProvider owner;


    public MqttActionRunnable(SecurityFactoryProvider owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                MqttSession mqttSession = (MqttSession) this.owner.session;
                if (((AtomicBoolean) mqttSession.closedFlag).get()) {
                    break;
                } else {
                    WrapperHolder wrapperHolder = (WrapperHolder) mqttSession.listener;
                    if (wrapperHolder != null) {
                        wrapperHolder.cancelAll();
                    }
                }
                break;
            case 1:
                MqttSession mqttSession2 = (MqttSession) this.owner.session;
                if (!((AtomicBoolean) mqttSession2.closedFlag).get()) {
                    WrapperHolder wrapperHolder2 = (WrapperHolder) mqttSession2.listener;
                    if (wrapperHolder2 != null) {
                        wrapperHolder2.cancelAll();
                    }
                }
                break;
            case 2:
                MqttSession mqttSession3 = (MqttSession) this.owner.session;
                if (!((AtomicBoolean) mqttSession3.closedFlag).get()) {
                    WrapperHolder wrapperHolder4 = (WrapperHolder) mqttSession3.listener;
                    if (wrapperHolder4 != null) {
                        wrapperHolder4.cancelAll();
                    }
                }
                break;

            default:
                MqttSession mqttSession4 = (MqttSession) this.owner.session;
                if (!((AtomicBoolean) mqttSession4.closedFlag).get()) {
                    WrapperHolder wrapperHolder3 = (WrapperHolder) mqttSession4.listener;
                    if (wrapperHolder3 != null) {
                        // The listener's value is cast to DetachablePadLink, so this branch
                        // requires that type there; a closed link skips notification.
                        DetachablePadLink link = (DetachablePadLink) wrapperHolder3.value;
                        if (!link.closed.get()) {
                            // Size and element are read from getWorkQueue on each pass, and null
                            // slots are skipped.
                            for (int i = 0; i < link.getWorkQueue().size(); i++) {
                                LinkAttempt session = link.getWorkQueue().get(i);
                                if (session != null) {
                                    session.notifyState(true);
                                }
                            }
                        }
                    }
                }
                break;

        }
    }



}
