// Stand-in for the Flutter embedding's io.flutter.embedding.android.KeyEmbedderResponder (host program, not served).
// b (the embedding's shrunk name, as the app calls it) sends Dart a synthesized release of a pressed key on the
// "flutter/keydata" channel: timestamp, kind (1 = up), physical and logical key, synthesized flag.
package io.flutter.embedding.android;

import android.view.KeyEvent;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class KeyEmbedderResponder {
    private final BinaryMessenger messenger;

    public KeyEmbedderResponder(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public static void b(KeyEmbedderResponder responder, KeyboardMap.KeyPair keyPair, long timestamp, KeyEvent event) {
        ByteBuffer data = ByteBuffer.allocateDirect(5 * 8).order(ByteOrder.nativeOrder());
        data.putLong(timestamp).putLong(1).putLong(keyPair.physicalKey).putLong(keyPair.logicalKey).putLong(1);
        responder.messenger.send("flutter/keydata", data);
    }
}
