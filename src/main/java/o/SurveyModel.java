package o;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds one Retrofit instance on an OkHttp client with two interceptors, a custom call adapter
 * and a Gson converter.
 */
public final class SurveyModel {

    public final Retrofit retrofit;
    public SingleLineAnswer answer;
    public FirstInvalidRequiredQuestionIndex firstInvalidRequiredQuestionIndex;
    public AllRequiredAnswersAreValid allRequiredAnswersAreValid;
    public CanSubmitOptionalQuestion canSubmitOptionalQuestion;
    public Question question;
    public HasAnyAnswer hasAnyAnswer;
    public static SurveyModel instance;

    public SurveyModel(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so SingleLineQuestion
        // sees each request before LoggingInterceptor does.
        builder.addInterceptor(new SingleLineQuestion());
        builder.addInterceptor(new LoggingInterceptor());

        Retrofit.Builder builder1 = new Retrofit.Builder();
        ServiceCallAdapterFactory factory = new ServiceCallAdapterFactory(null);
        List<Rpc.AdapterFactory> list = builder1.callAdapterFactories;
        Objects.requireNonNull(factory, "factory == null");
        list.add(factory);
        Gson gson = new Gson();
        Objects.requireNonNull(gson, "gson == null");
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        List<BodyConverter.Factory> converters = builder1.converterFactories;
        Objects.requireNonNull(converterFactory, "factory == null");
        converters.add(converterFactory);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException for a malformed base URL, so a bad address
        // fails here, during construction.
        builder1 = builder1.baseUrl(HttpUrl.get(ApiBaseUrl.resolve(baseUrl)));
        OkHttpClient client = builder.build();
        Objects.requireNonNull(client, "client == null");
        Call.Factory callFactory = (Call.Factory) client;
        Objects.requireNonNull(callFactory, "factory == null");
        builder1.callFactory = callFactory;
        this.retrofit = builder1.build();
    }
}
