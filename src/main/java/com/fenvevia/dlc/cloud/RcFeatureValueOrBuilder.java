/*
 * Read-side type for RcFeatureValueBuilder; adds nothing to MessageOrBuilder.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface RcFeatureValueOrBuilder extends
    MessageOrBuilder {
}
