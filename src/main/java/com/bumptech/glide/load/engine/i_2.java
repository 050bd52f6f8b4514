package com.bumptech.glide.load.engine;

import app.task2.ConnectListener;

/** The app's merged engine job: an engine provider with its listener (built by ValueHolder). */
public final class i_2 {
    public final l_2 provider;
    public final ConnectListener listener;

    public i_2(l_2 provider, ConnectListener listener) {
        this.provider = provider;
        this.listener = listener;
    }
}
