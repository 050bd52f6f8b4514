// Stand-in for the Flutter embedding's key event channel (host program, not served): the response handler type
// that the app's merged DelegatingHandler implements.
package io.flutter.embedding.engine.systemchannels;

public final class KeyEventChannel {
    private KeyEventChannel() {
    }

    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
