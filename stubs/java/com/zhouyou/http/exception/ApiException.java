// Stands in for RxEasyHttp (com.zhouyou:rxeasyhttp), which no registry serves: written from this app's calls.
package com.zhouyou.http.exception;

/** A failed request: the HTTP status, the envelope's status or one of the codes below, with a message. */
public class ApiException extends Exception {
    /** No answer: the host was not reached, the connection broke or timed out. */
    public static final int NETWORK_ERROR = 1002;
    /** The body could not be read as the callback's type. */
    public static final int PARSE_ERROR = 1001;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ApiException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
