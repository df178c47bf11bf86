package id.co.fensabex.rest.callback;

/**
 * Receives the result of one REST call: the parsed body, or the error code, state code and
 * message of a failure.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    /**
     * Matches ApiException's fields: error code, state code and message.
     */
    void onError(int errorCode, int stateCode, String message);
}
