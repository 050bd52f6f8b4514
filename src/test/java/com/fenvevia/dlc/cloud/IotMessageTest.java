/*
 * Builds IotMessages with a header from HeaderProvider, serializes them and parses them back. One
 * test checks what a receiver reads; the other checks that truncated or malformed bytes make the
 * parsers throw InvalidProtocolBufferException.
 */
package com.fenvevia.dlc.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import iot.HeaderProvider;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class IotMessageTest {
    /** The IoT report as DeviceInfo2.reportIotMessage builds it, read back by the receiver. */
    @Test
    public void reportCarriesHeaderAndBodyToTheReceiver() throws Exception {
        // Taken before the header exists, so the header's timestamp must fall between this and the
        // time after parsing, which shows it is stamped with the current millis on creation.
        long before = System.currentTimeMillis();
        String body = "{\"cmd\":\"unlock\",\"seat\":\"front\"}";
        IotMessageBuilder builder = IotMessage.newBuilder();
        builder.setHeader(HeaderProvider.createHeader());
        builder.setAsBytes(ByteString.copyFrom(body.getBytes(StandardCharsets.UTF_8)));
        byte[] bytes = builder.build().toByteArray();

        IotMessage received = IotMessage.parseFrom(bytes);
        // The body is a oneof; AS_BYTES shows the bytes arm was the one set.
        assertEquals(IotMessage.BodyCase.AS_BYTES, received.getBodyCase());
        assertEquals(body, received.getAsBytes().toStringUtf8());
        assertEquals(MessageSource.FROM_ANDROID_APP, received.getHeader().getSource());
        long sent = received.getHeader().getTimestamp();
        assertTrue(sent >= before && sent <= System.currentTimeMillis());
        assertTrue(received.toString().contains("FROM_ANDROID_APP"));
    }

    /** Malformed input is refused, not half-read: a cut-off message and a string that is not UTF-8. */
    @Test
    public void parsersRejectMalformedBytes() throws Exception {
        IotMessageBuilder builder = IotMessage.newBuilder();
        builder.setHeader(HeaderProvider.createHeader());
        builder.setAsBytes(ByteString.copyFromUtf8("payload"));
        byte[] bytes = builder.build().toByteArray();
        // A message three bytes short of complete must make parseFrom throw.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 3);
        assertThrows(InvalidProtocolBufferException.class, () -> IotMessage.parseFrom(cut));

        byte[] badName = {0x0a, 0x02, (byte) 0xc3, 0x28};
        assertThrows(InvalidProtocolBufferException.class, () -> FeatureKvTuple.PARSER.parseFrom(badName));
    }
}
