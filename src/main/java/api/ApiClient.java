package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service. The base URL is the "api.url" system property, so that a run or a test
 * can point the app at this machine. Callbacks run on the main thread, as they change views.
 */
public final class ApiClient {
    private static String url;
    private static ApiService service;

    public static String baseUrl() {
        return System.getProperty("api.url", "https://api.market.example/");
    }

    // One service, with its HTTP client, serves every request until the base URL changes.
    public static synchronized ApiService getService() {
        if (!baseUrl().equals(url)) {
            url = baseUrl();
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
