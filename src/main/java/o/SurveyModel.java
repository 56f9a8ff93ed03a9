/*
 * Assembles one Retrofit instance. The OkHttp client, with a LoggingInterceptor, serves as the
 * call factory. RxJava2CallAdapterFactory lets service methods return Rx types, and a default Gson
 * instance converts bodies. The base URL goes through ApiBaseUrl.resolve and is then parsed by
 * HttpUrl.get. The constructor assigns only retrofit; the API fields are public and are set
 * elsewhere.
 */
package o;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit instance on an OkHttp client with an interceptor, an Rx call adapter
 * and a Gson converter.
 */
public final class SurveyModel {

    /**
     * Set once by the constructor, so every service created from it shares one client and one base
     * URL.
     */
    public final Retrofit retrofit;
    public TokenApi userApi;
    public app.UserProfileApi profileApi;
    public UserConsentApi consentApi;
    public common.PhoneApi phoneApi;
    public VerifyPhoneService service;
    public static SurveyModel instance;

    public SurveyModel(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Guess: its first interceptor (SingleLineQuestion) is missing and nothing pins what it did.
        builder.addInterceptor(new LoggingInterceptor());

        Retrofit.Builder builder1 = new Retrofit.Builder();
        CallAdapter.Factory factory = RxJava2CallAdapterFactory.create();
        Objects.requireNonNull(factory, "factory == null");
        builder1.addCallAdapterFactory(factory);
        Gson gson = new Gson();
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        builder1.addConverterFactory(converterFactory);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException when the resolved value is not a valid http
        // or https URL, so a bad base URL fails while the model is being constructed.
        builder1 = builder1.baseUrl(HttpUrl.get(ApiBaseUrl.resolve(baseUrl)));
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "client == null");
        // OkHttpClient implements Call.Factory, so this cast cannot fail.
        Call.Factory callFactory = (Call.Factory) client;
        Objects.requireNonNull(callFactory, "factory == null");
        builder1.callFactory(callFactory);
        this.retrofit = builder1.build();
    }
}
