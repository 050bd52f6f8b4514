package app.loader;

import androidx.collection.f_2;

import app.transcode.DefaultTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The pool and cachedFactory start empty.
 */
public final class LoaderRegistry {

    /**
     * 空的 LoadPath
     */
    public static final LoadPath EMPTY_FACTORY;
    public final f_2 pool = new f_2(0);
    public final AtomicReference cachedFactory = new AtomicReference();

    static {
        // A LoadPath over Object with one DecodePath that holds no decoders.
        EMPTY_FACTORY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(0), null)), null);
    }


}
