package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A media data source over a ByteBuffer (MsaHelper's media initializer): reads at a position up to the buffer's limit. */
public final class y_2 extends MediaDataSource {
    private final ByteBuffer data;

    public y_2(ByteBuffer data) {
        this.data = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= data.limit()) {
            return -1;
        }
        data.position((int) position);
        int count = Math.min(size, data.remaining());
        data.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return data.limit();
    }

    @Override
    public void close() {
    }
}
