// Stand-in for the Flutter embedding's keyboard manager (host program, not served): the key-event-handled
// callback type that the app's DelegatingHandler calls back.
package io.flutter.embedding.android;

public final class KeyboardManager {
    private KeyboardManager() {
    }

    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
