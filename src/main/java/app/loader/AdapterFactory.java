/*
 * Turns a scene feature value into the ModelAdapter built for it.
 */
package app.loader;

import com.fenvevia.dlc.cloud.SceneLabsFeatureValueOrBuilder;

public interface AdapterFactory {
    ModelAdapter createAdapter(SceneLabsFeatureValueOrBuilder source);
}
