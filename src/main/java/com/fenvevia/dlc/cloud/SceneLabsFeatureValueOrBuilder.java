/*
 * Interface implemented by SceneLabsFeatureValueBuilder, adding nothing to MessageOrBuilder.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public  interface SceneLabsFeatureValueOrBuilder extends
        MessageOrBuilder {
}
