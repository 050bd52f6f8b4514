/*
 * Empty read-view interface implemented by SceneLabsEventBuilder; every method comes from
 * MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface SceneLabsEventOrBuilder extends
        MessageOrBuilder {

}
