package o;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    /**
     * Creates a Retrofit service for the given base url.
     *
     * @param clazz service interface
     * @param path  base url
     * @param <S>   service type
     * @return the service
     */
    public static <S> S createService(Class<S> clazz, String path) {
        // Each call builds a new OkHttpClient, so every service gets its own client and
        // interceptor chain.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Interceptors run in the order added, so the interceptor added next receives the request
        // that already carries these headers.
        httpClient.addInterceptor(new HeaderInterceptor());
        httpClient.addInterceptor(new LoggingInterceptor());

        return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).baseUrl(ApiBaseUrl.resolve(path))
                .client(httpClient.build()).build()
                .create(clazz);
    }

    static final class HeaderInterceptor implements Interceptor {

        /**
         * Adds the client credentials and reports unsuccessful responses.
         *
         * @param chain chain
         * @return Response
         * @throws IOException IOException
         */
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            final okhttp3.Request request = chain.request().newBuilder()
                    .addHeader("x-client-id", "YOUR_CLIENT_ID")
                    .addHeader("x-client-secret", "YOUR_CLIENT_SECRET")
                    .build();
            final okhttp3.Response response = chain.proceed(request);
            // Any exception while reporting the error is caught here, so the response is still
            // returned to the caller.
            try {
                // Only 200, 201 and 202 count as success; 204 and every other code is reported.
                if (200 == response.code() || 201 == response.code() || 202 == response.code()) {
                    //do nothing
                } else {
                    if (null == EnjoymentDialogInteraction.instance) {
                        EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
                    }
                    EnjoymentDialogInteraction errorLogger = EnjoymentDialogInteraction.instance;
                    if (null == ConfigurationReader.instance) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // The endpoint is logged as method plus encoded path without the query string,
                    // for example "GET /stations".
                    errorLogger.logError(ConfigurationReader.instance.session.getSessionId(),
                            Integer.toString(response.code()),
                            request.method() + " " + request.url().encodedPath());
                }
            } catch (Exception e) {
                e.getMessage();
            }
            return response;
        }
    }
}
