package app.loader;

import app.registry.ResourceEncoderCallback;

public final class DecoderEntry {

    /**
     * 数据类型
     */
    public final Class dataClass;
    public final ResourceEncoderCallback decoder;

    /**
     * Both values are stored as given and cannot change later.
     */
    public DecoderEntry(Class cls, ResourceEncoderCallback decoder) {
        this.dataClass = cls;
        this.decoder = decoder;
    }
}
