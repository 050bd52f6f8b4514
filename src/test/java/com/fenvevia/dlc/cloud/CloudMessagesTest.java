/*
 * Checks that one message from each of nine descriptor files survives serialization. messages()
 * builds each one through generated or app.cloud builders, and roundTripsThroughBytes runs once
 * per row. It parses the bytes with the message's own parser and compares equality, hash,
 * set-field count, builder copy and text form. Each row pairs the file name, used as the test
 * name, with the message and the number of fields getAllFields must report.
 */
package com.fenvevia.dlc.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

import iot.HeaderProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * The cloud messages through their builders and parsers: one message of each descriptor file
 * goes to bytes and back, and prints through the reflective accessors.
 */
@RunWith(Parameterized.class)
public class CloudMessagesTest {
    @Parameterized.Parameter(0)
    public String file;
    @Parameterized.Parameter(1)
    public GeneratedMessageV3 message;
    /**
     * getAllFields counts a field once when set, however many elements a repeated field holds.
     */
    @Parameterized.Parameter(2)
    public int setFields;

    @SuppressWarnings("unchecked")
    private static <T> T built(Message.Builder builder) {
        return (T) builder.build();
    }

    private static MessageHeader header() {
        return HeaderProvider.createHeader();
    }

    @Parameterized.Parameters(name = "{0}")
    public static List<Object[]> messages() {
        FeatureValue on = FeatureValue.newBuilder().setAsString("on").build();
        // The same FeatureValue serves as this tuple's value and as the result's desired value
        // below.
        FeatureKvTuple tuple = built(new app.cloud.FeatureKvTupleBuilder2().setFeatureName("seat_heat").setFeatureValue(on));
        FeatureSet featureSet = built(new app.cloud.FeatureSetBuilder().addFeatureKvTuples(tuple));
        FeatureSetResult result = built(new app.cloud.FeatureSetResultBuilder().setFeatureName("seat_heat")
                .setDesiredFeatureValue(on).setCurrentFeatureValue(FeatureValue.newBuilder().setAsInt(0).build())
                .setCode(FeatureSetResultCode.FEATURE_SET_BUSY));
        RcFeatureKvTuple rcTuple = built(new app.cloud.FeatureKvTupleBuilder3().setFeatureId(RcFeatureId.RC_FEATURE_AC_ON)
                .setFeatureValue((RcFeatureValue) built(RcFeatureValue.newBuilder().setAsInt(22))));
        IkeyV1 ikey = built(new app.cloud.IkeyV1Builder().setVin("LVIN0000000000001")
                .setNounce(ByteString.copyFrom(new byte[]{1, 2, 3})).setEncrypt(ByteString.copyFrom(new byte[]{9, 8})));
        LockSoundAudio audio = built(new app.cloud.LockSoundAudioBuilder().setType(LockSoundAudioType.MEDIA_TYPE_CUSTOM)
                .setName("chime").setUrl("file:///sounds/chime.ogg").setSelected(true));
        StorageBoxPasswdReset reset = built(new app.cloud.StorageBoxPasswdResetBuilder().setNewPasswd("2468"));
        // FeatureSetResults adds the same result twice yet counts 1 field, the repeated results;
        // ParkingRestDistStatus counts 4, one per setter.
        return Arrays.asList(new Object[][]{
                {"Message.proto", SetMessage.newBuilder().setHeader(header()).setFeatureSet(featureSet).build(), 2},
                {"Feature.proto", built(new app.cloud.FeatureSetResultsBuilder().addResults(result).addResults(result)), 1},
                {"Mqtt.proto", built(new app.cloud.MqttDisconnectedBuilder().setReasonCode(7)), 1},
                {"SceneLabs.proto", built(new app.cloud.SceneLabsEventBuilder().setEventType(SceneLabsEventType.SCENE_SORTED)
                        .setTransactionId("tx-1").setSceneId("scene-9")), 3},
                {"RemoteControl.proto", built(RcSet.newBuilder().setVersion(RcVersion.RC_V2)
                        .setV2((RcSetV2) built(new app.cloud.RcSetV2Builder().addFeatureKvTuples(rcTuple)))), 2},
                {"Ikey.proto", built(IkeyRequest.newBuilder().setV1(ikey)), 1},
                {"LockSound.proto", built(new app.cloud.LockSoundListBuilder().addList(audio)), 1},
                {"RemotePark.proto", built(new app.cloud.ParkingRestDistStatusBuilder().setNetworkSignal(3).setRestDist(120)
                        .setSpeed(4.5).setGear(2)), 4},
                {"StorageBox.proto", StorageBoxSet.newBuilder().setAction(StorageBoxPasswdAction.RESET).setPasswdReset(reset).build(), 2},
        });
    }

    @Test
    public void roundTripsThroughBytes() throws Exception {
        byte[] bytes = message.toByteArray();
        // getParserForType parses to the row's concrete type without naming it.
        Message parsed = message.getParserForType().parseFrom(bytes);

        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());
        assertEquals(setFields, parsed.getAllFields().size());
        // The builder made from the parsed message must hold the same fields as the message.
        assertEquals(parsed.getAllFields(), parsed.toBuilder().getAllFields());
        assertTrue(parsed.toString(), parsed.toString().length() > 0);
        System.out.println(file + ": " + message.getDescriptorForType().getName() + " " + bytes.length + " bytes -> equal, "
                + parsed.getAllFields().size() + " fields");
    }
}
