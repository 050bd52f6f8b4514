/*
 * Empty extension of MessageOrBuilder, implemented by IkeyResponseBuilder.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface IkeyResponseOrBuilder extends MessageOrBuilder {

}
