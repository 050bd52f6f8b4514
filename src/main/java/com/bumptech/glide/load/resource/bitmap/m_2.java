package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** The app's merged decode callbacks (DeviceInfo2): bounds obtained (e), and a decoded bitmap with its pool (c). */
public interface m_2 {
    void e();

    void c(Bitmap bitmap, BitmapPool pool);
}
