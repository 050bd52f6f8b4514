/*
 * Read-side interface that FeatureValueBuilder implements; it extends MessageOrBuilder and adds
 * nothing.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface FeatureValueOrBuilder extends MessageOrBuilder {
}
