/*
 * Read-side type for RcSetBuilder; adds nothing to MessageOrBuilder.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface RcSetOrBuilder extends
    MessageOrBuilder {
}
