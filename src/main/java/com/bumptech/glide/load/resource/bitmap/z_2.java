package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

/** The app's merged media initializer (DeviceInfoProvider, AppHelper, MsaHelper): sets a media source on an extractor or retriever. */
public interface z_2<T> {
    void q(MediaExtractor extractor, T source) throws java.io.IOException;

    void z(MediaMetadataRetriever retriever, T source);
}
