// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivityLaunchConfigs (host program,
// not served): the background modes an activity's intent can name. Nothing is rendered, so the mode changes nothing.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque
    }
}
