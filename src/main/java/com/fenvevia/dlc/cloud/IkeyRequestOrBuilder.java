/*
 * Empty extension of MessageOrBuilder, implemented by IkeyRequestBuilder.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface IkeyRequestOrBuilder extends MessageOrBuilder {

}
