/*
 * Holds a shared empty Glide LoadPath, an ArrayMap that starts empty, and an AtomicReference that
 * starts null.
 */
package app.loader;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoaderRegistry {

    /**
     * 空的 LoadPath
     */
    public static final LoadPath EMPTY_FACTORY;
    public final ArrayMap pool = new ArrayMap(0);
    public final AtomicReference cachedFactory = new AtomicReference();

    static {
        // Built once at class load: every type is Object, and the single DecodePath has an empty
        // decoder list and passes results through UnitTranscoder.
        EMPTY_FACTORY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), UnitTranscoder.get(), null)), null);
    }


}
