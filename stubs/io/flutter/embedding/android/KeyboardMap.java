// Stand-in for the Flutter embedding's io.flutter.embedding.android.KeyboardMap (host program, not served): only the
// physical/logical key pair that the app hands on.
package io.flutter.embedding.android;

public class KeyboardMap {
    public static class KeyPair {
        public final long physicalKey;
        public final long logicalKey;

        public KeyPair(long physicalKey, long logicalKey) {
            this.physicalKey = physicalKey;
            this.logicalKey = logicalKey;
        }
    }
}
