package app.sqlite;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A sink for the result (or lack thereof) of an {@link com.bumptech.glide.d_2}.
 *
 * <p>Has a one to one correspondence with MethodChannel.Result.
 */
public interface ResultSink {

    /**
     * Handles a successful operation result.
     *
     * @param result result value to be sent to Flutter.
     */
    void success(Serializable result);

    /**
     * Handles an error in the operation.
     *
     * @param errorMessage error message to be sent to Flutter.
     */
    void error(String errorMessage, HashMap errMsg);
}
