package com.bumptech.glide.load.engine;

/** The app's merged engine-provider type (ValueHolder casts StatusLine.engineProvider to it). */
public interface l_2 {
}
