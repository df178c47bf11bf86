package id.co.fensabex.rest.exception;

import java.io.IOException;

/**
 * An error reply of the server. It is thrown inside the OkHttp interceptor, so it is an
 * IOException and reaches Retrofit's onFailure.
 */
public class ApiException extends IOException {

    /**
     * The server's own code, or the HTTP status when the body could not be parsed.
     */
    private final int errorCode;
    private final int stateCode;

    public ApiException(int errorCode, int stateCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.stateCode = stateCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getStateCode() {
        return stateCode;
    }
}
