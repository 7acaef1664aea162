// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.exception;

public class SDKException extends Exception {
    private SDKException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public static SDKException map(Throwable cause) {
        return new SDKException(cause);
    }
}
