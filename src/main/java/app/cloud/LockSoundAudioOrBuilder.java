/*
 * Empty read-view interface implemented by LockSoundAudioBuilder; all its methods come from
 * MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface LockSoundAudioOrBuilder
        extends
        MessageOrBuilder {

}
