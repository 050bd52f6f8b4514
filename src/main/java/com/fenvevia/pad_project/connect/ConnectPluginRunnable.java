/*
 * Packages one log write on a ConnectPlugin$4 owner as a Runnable, passing topic and payload to
 * writeErrorLog or writeDebugLog depending on mode.
 */
package com.fenvevia.pad_project.connect;

public final class ConnectPluginRunnable implements Runnable {

    public final int mode;
    public final ConnectPlugin$4 owner;
    public final String topic;
    public final String payload;

    /**
     * The arguments come in a different order from the fields, with mode last.
     */
    public ConnectPluginRunnable(ConnectPlugin$4 connectPlugin, String topic, String payload, int mode) {
        this.mode = mode;
        owner = connectPlugin;
        this.topic = topic;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // 0 写错误日志，其余写调试日志
        switch (mode) {
            case 0:
                ConnectPlugin$4.writeErrorLog(owner, topic, payload);
                return;
            default:
                ConnectPlugin$4.writeDebugLog(owner, topic, payload);
                return;
        }
    }
}
