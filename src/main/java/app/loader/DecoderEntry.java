/*
 * Pairs a data class with the Glide ResourceDecoder for it; both are fixed at construction.
 */
package app.loader;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {

    /**
     * 数据类型
     */
    public final Class dataClass;
    public final ResourceDecoder decoder;

    public DecoderEntry(Class cls, ResourceDecoder decoder) {
        this.dataClass = cls;
        this.decoder = decoder;
    }
}
