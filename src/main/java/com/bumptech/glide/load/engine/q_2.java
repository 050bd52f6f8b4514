package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** Glide's engine job (shrunk name as the app's merged job factory calls it; EngineJob's constructor is package-private). */
public class q_2 extends EngineJob<Object> {
    @SuppressWarnings("unchecked")
    public q_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, Engine engineJobListener, Engine resourceListener, Pools.Pool<?> pool) {
        super(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, engineJobListener,
                resourceListener, (Pools.Pool<EngineJob<?>>) (Pools.Pool) pool);
    }
}
