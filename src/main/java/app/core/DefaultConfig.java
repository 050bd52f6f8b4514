/*
 * Creates one shared ConfigHolder at class load, built with 1 and false, taking its extras from
 * ComponentRegistry's registry.
 */
package app.core;

import holder.DataHolder;
import support.ConfigHolder;

public abstract class DefaultConfig {
    public static final ConfigHolder defaultConfig;

    static {
        ConfigHolder configHolder = new ConfigHolder(1, false);
        configHolder.extras = (DataHolder) ComponentRegistry.registry.extras;
        defaultConfig = configHolder;
    }
}
