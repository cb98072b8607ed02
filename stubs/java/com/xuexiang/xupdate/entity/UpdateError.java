// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate): why a check or update ended; toString is the message.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_PARSE = 2006;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
