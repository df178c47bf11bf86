/*
 * Base for services that pass Retrofit calls on to an ApiCallback. The constructor stores the
 * context and then calls the subclass's createData. That call runs before any subclass field
 * initializer or constructor body. enqueue hands each HTTP response body to onSuccess and turns
 * failures into onError with an error code, a state code and a message. Certain ApiException codes
 * first open an error screen or end the session.
 */
package id.co.fensabex.rest;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import id.co.fensabex.R;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.exception.ApiErrorActivity;
import id.co.fensabex.rest.exception.ApiException;
import id.co.fensabex.util.Logger;
import id.co.fensabex.util.SessionManager;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseRestService<T> {

    public Context context;
    public T data;

    public BaseRestService(Context context) {
        this.context = context;
        this.data = createData();
    }

    public abstract T createData();

    /**
     * The method's own T shadows the class's T, so call result types are independent of the type
     * of data.
     */
    public <T> void enqueue(Call<T> _call, final ApiCallback<T> callback) {
        _call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The status is not checked here. Retrofit gives a null body for a non-2xx
                // response, and that null still goes to onSuccess.
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                // The stack trace is captured as text so the log line can carry it.
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                String exceptionAsString = sw.toString();
                System.out.println(exceptionAsString);
                t.printStackTrace();
                Logger.debug("Studio-LOG", "RestModel:onFailure -> " + exceptionAsString);
                if (t instanceof ApiException) {
                    ApiException e = (ApiException) t;
                    Logger.debug("REST-MODEL", "errorCode: " + e.getErrorCode());
                    Logger.debug("REST-MODEL", "message: " + e.getMessage());
                    Logger.debug("REST-MODEL", "stateCode: " + e.getStateCode());
                    final int errorCode = e.getErrorCode();
                    switch (errorCode) {
                        // Code 301 opens ApiErrorActivity with the code as the error_code extra
                        // and returns, so the callback is never told of this failure.
                        case 301:
                        {
                            Intent intent = new Intent(BaseRestService.this.context, ApiErrorActivity.class);
                            intent.putExtra("error_code", errorCode);
                            getContext().startActivity(intent);
                            return;
                        }
                        // Code 560001 shows the expired-token message and logs out, then breaks
                        // rather than returns, so onError still runs.
                        case 560001:

                            Toast.makeText(getContext(), R.string.message_expired_token, Toast.LENGTH_SHORT).show();
                            SessionManager.getInstance().logout();
                            break;
                    }

                    callback.onError(errorCode, e.getStateCode(), e.getMessage());
                } else {
                    Logger.error("REST-MODEL", "not PongodevRestException");
                    // Failures that are not ApiException get the fixed codes -1 and 4 and the
                    // throwable's message, which may be null.
                    callback.onError(-1, 4, t.getMessage());
                }
            }

        });
    }


    public T getData() {
        return data;
    }


    public Context getContext() {
        return context;
    }

}
