package id.co.fensabex.rest.interceptor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.co.fensabex.rest.exception.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns the server's error replies (any status but 2xx, with a JSON body of "error_code",
 * "state_code" and "message") into an ApiException, which Retrofit hands to onFailure.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        // Read the body once, before close frees the connection.
        String body = response.body() != null ? response.body().string() : "";
        response.close();
        try {
            JsonObject error = new JsonParser().parse(body).getAsJsonObject();
            // ApiException is not among the caught types, so it propagates unchanged.
            throw new ApiException(error.get("error_code").getAsInt(),
                    error.get("state_code").getAsInt(), error.get("message").getAsString());
        } catch (IllegalStateException | NullPointerException | com.google.gson.JsonParseException e) {
            // For a non-object body or a missing key, use the HTTP status and reason phrase; close
            // left these readable.
            throw new ApiException(response.code(), 4, response.message());
        }
    }
}
