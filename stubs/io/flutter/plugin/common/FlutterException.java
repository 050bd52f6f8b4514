// Stand-in for the Flutter embedding's io.flutter.plugin.common.FlutterException (host program, not served).
package io.flutter.plugin.common;

/** An error envelope received on a method channel. */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
