/*
 * Builds a Retrofit client whose base URL passes through ApiBaseUrl.resolve and whose bodies are
 * converted with a default Gson, then exposes the created AuthService. The constructor does not
 * set the static instance field.
 */
package o;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthRetrofitHolder {
    public static AuthRetrofitHolder instance;
    private String refreshTokenKey = "refresh_token";
    public final AuthService service;

    public AuthRetrofitHolder() {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull("https://auth.example/", "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException if the resolved string is not a valid http
        // or https URL.
        Retrofit.Builder configured = builder.baseUrl(HttpUrl.get(ApiBaseUrl.resolve("https://auth.example/")));
        Gson gson = new Gson();
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        configured.addConverterFactory(converterFactory);
        this.service = configured.build().create(AuthService.class);
    }
}
