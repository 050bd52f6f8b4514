/*
 * Immutable record tying a model class and a data class to the Glide ModelLoaderFactory for that
 * pair; all three are set once in the constructor.
 */
package app.loader;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ModelLoaderEntry {

    /**
     * model 类型
     */
    public final Class modelClass;

    /**
     * 数据类型
     */
    public final Class dataClass;
    public final ModelLoaderFactory factory;

    public ModelLoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
