package iot;

import com.fenvevia.dlc.cloud.MessageHeader;
import com.fenvevia.dlc.cloud.MessageSource;

/**
 * Makes the header of the messages this app sends to the cloud: the time of sending and this app
 * as their source.
 */
public final class HeaderProvider {
    private HeaderProvider() {
    }

    public static MessageHeader createHeader() {
        return (MessageHeader) MessageHeader.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSource(MessageSource.FROM_ANDROID_APP)
                .build();
    }
}
