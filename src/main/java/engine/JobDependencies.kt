package engine

import androidx.core.util.Pools
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.executor.GlideExecutor

/** What Glide's engine jobs are built from (its package-private EngineJobFactory): the disk-cache, source, unlimited-source and animation executors, the engine as job and resource listener, and the jobs' pool. */
class JobDependencies(
    @JvmField val firstContext: GlideExecutor,
    @JvmField val secondContext: GlideExecutor,
    @JvmField val thirdContext: GlideExecutor,
    @JvmField val fourthContext: GlideExecutor,
    @JvmField val firstListener: Engine,
    @JvmField val secondListener: Engine,
    @JvmField val pool: Pools.Pool<*>,
)
