package valbevio.com.myapplication.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the backend. The base address is the setting (system property)
 * "blouse.api.url", by default the backend stand-in of stubs/backend on this machine.
 */
public class ApiClient {
    public static final String BASE_URL_SETTING = "blouse.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** The design API, which answers the pictures of a category. */
    public static Retrofit getClient() {
        // A new Retrofit is built on each call, and the setting is read each time. Retrofit
        // rejects a base address whose path does not end in "/", so the setting needs the trailing
        // slash the default has.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The collection API, which answers the app records. */
    public static Retrofit getClient1() {
        return getClient();
    }
}
