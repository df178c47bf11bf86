/*
 * Builds the app's Retrofit setup. OkHttp gets a response interceptor and 60-second connect and
 * read timeouts, and Gson gets a collection serializer. The base URL can be overridden by the
 * fensabex.baseUrl system property. Service interfaces are obtained through create on the shared
 * instance.
 */
package id.co.fensabex.rest;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import id.co.fensabex.rest.interceptor.ResponseInterceptor;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Holds one Retrofit instance built on OkHttp with a custom Gson, shared through getInstance; its
 * callbacks run on the main thread.
 */
public class RestClient {

    /**
     * shortVersion keeps the first two parts: "1.0.1" has two dots, so it is cut before the second
     * dot, giving "1.0".
     */
    public static final String apiVersion = shortVersion("1.0.1");
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed client to
     * other threads.
     */
    private static volatile RestClient instance;
    private Retrofit retrofit;

    public RestClient() {
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ResponseInterceptor())
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter())
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fensabex.baseUrl", "https://api.example/mobile/ws_mobile_npts/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okhttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static RestClient getInstance() {
        if (instance == null) {
            synchronized (RestClient.class) {
                if (instance == null) {
                    instance = new RestClient();
                }
            }
        }

        return instance;
    }

    private static String shortVersion(String version) {
        int count = version.split("\\.").length - 1;
        int length = version.length();
        // With one dot or none, count is at most 1 and the whole string is returned, so "2.5"
        // stays "2.5".
        return version.substring(0, count > 1 ? version.indexOf(".", version.indexOf(".") + 1) : length);
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Not static, so each instance holds a reference to the enclosing RestClient.
     */
    class CollectionAdapter implements JsonSerializer<Collection<?>> {
        @Override
        public JsonElement serialize(Collection<?> src, Type typeOfSrc, JsonSerializationContext context) {
            JsonArray result = null;

            // A null or empty collection yields null, so an empty list is written like a null
            // value instead of as [].
            if (src != null && !src.isEmpty()) {
                result = new JsonArray();
                for (Object o : src) {
                    result.add(context.serialize(o));
                }
            }
            return result;
        }
    }

}
