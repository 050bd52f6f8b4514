package sdk.net.http.error;

/** An HTTP answer other than 200 (ApmLogUtils.httpPost). */
public class HttpResponseException extends Exception {
    public final int responseCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.responseCode = statusCode;
    }
}
