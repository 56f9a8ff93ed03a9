/*
 * Builds Retrofit clients that share one way of adding client credentials to requests. The
 * constructor makes one OkHttpClient with AuthInterceptor and a logging interceptor, then a
 * Retrofit instance with a custom Gson-based converter and an RxJava2 call adapter. Services
 * created from that instance share the client. The static createService builds a separate client
 * on every call. Its HeaderInterceptor also reports any response code other than 200, 201 or 202
 * to an error logger, together with the current session id. The public service and helper fields
 * are not assigned in this class; only retrofit is set here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * These public fields are never assigned or read inside this class, so their values depend
     * entirely on outside code.
     */
    public AppThemeApplier appThemeApplier;
    public ListViewHolder listViewHolder;
    public ThemeOverride themeOverride;
    public ViewModelFactory viewModelFactory;
    public LogPolicy logPolicy;
    public Factory factory;
    public SameCheck sameHelper;
    public Criteria criteria;
    public SessionInfo sessionInfo;
    public ListItemDiff listItemDiff;
    public ListViewItem listViewItem;
    public AppThemeId appThemeId;
    public VnrService vnrService;
    public ProxyUserService userService;
    /** The identity server's client (https://identity.example/), made on first use. */
    public static ApiClient instance;
    public RegistrationApi registrationService;
    /** The nvo access-token service (ProfileDataUpdateSupplier), made on first use. */
    public ProxyApi service;
    public OfferActionService offerActionService;
    /**
     * Built once in the constructor and final. Every service created from it uses the same
     * OkHttpClient, interceptors and converter.
     */
    public final Retrofit retrofit;

    /**
     * Inner rather than static, so each instance keeps a reference to the ApiClient that created
     * it, although intercept never reads it.
     */
    final class AuthInterceptor implements Interceptor {
        private ApiClient apiClient;

        private AuthInterceptor() {
            this.apiClient = ApiClient.this;
        }

        /**
         * The byte argument only gives this package-visible constructor a signature distinct from
         * the private one; its value is ignored, and the constructor below passes 0.
         */
        AuthInterceptor(byte b) {
            this();
        }

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // addHeader appends rather than replaces, so a request that already has any of these
            // headers leaves with both values. The Content-Type added here is application/xml.
            request = request.newBuilder().addHeader("x-client-id", "YOUR_CLIENT_ID").addHeader("x-client-secret", "YOUR_CLIENT_SECRET").addHeader("Content-Type", "application/xml").build();
            return chain.proceed(request);
        }
    }

    public ApiClient(String str) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Gson gson = new GsonBuilder().create();
        // OkHttp runs application interceptors in the order they were added, so the logging
        // interceptor sees the request after the credential headers are on it.
        builder.addInterceptor(new AuthInterceptor((byte) 0));
        builder.addInterceptor(new LoggingInterceptor());
        // Only the read timeout is changed to 30 seconds; connect and write timeouts keep OkHttp's
        // defaults.
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient build = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        Objects.requireNonNull(str, "baseUrl == null");
        // The raw string first goes through ApiBaseUrl.resolve. HttpUrl.get then throws
        // IllegalArgumentException if the result is not a valid http or https URL.
        builder2 = builder2.baseUrl(HttpUrl.get(ApiBaseUrl.resolve(str)));
        Objects.requireNonNull(build, "client == null");
        // OkHttpClient implements Call.Factory, so this reuses the same client object with the
        // interceptors and timeout set above.
        Call.Factory callFactory = build;
        Objects.requireNonNull(callFactory, "factory == null");
        builder2.callFactory(callFactory);
        Retrofit.Builder builder3 = builder2;
        // The shared Gson instance is wrapped in MessageCenterModelFactory, which is the only
        // converter registered on this Retrofit.
        MessageCenterModelFactory messageCenterModelFactory = new MessageCenterModelFactory(gson);
        Objects.requireNonNull(messageCenterModelFactory, "factory == null");
        builder3.addConverterFactory(messageCenterModelFactory);
        CallAdapter.Factory callAdapterFactory = RxJava2CallAdapterFactory.create();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder3.addCallAdapterFactory(callAdapterFactory);
        this.retrofit = builder3.build();
    }

    /**
     * Creates a Retrofit service for the given base url.
     *
     * @param clazz service interface
     * @param path  base url
     * @param <S>   service type
     * @return the service
     */
    public static <S> S createService(Class<S> clazz, String path) {
        // A new OkHttpClient is built on every call, so services created here share no connection
        // pool or dispatcher with each other or with the constructor's client.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new HeaderInterceptor());
        httpClient.addInterceptor(new LoggingInterceptor());

        // Unlike the constructor, this uses the plain Gson converter and sets no read timeout, so
        // OkHttp's default applies.
        return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).baseUrl(ApiBaseUrl.resolve(path))
                .client(httpClient.build()).build()
                .create(clazz);
    }

    /**
     * Static, so it needs no ApiClient instance. Unlike AuthInterceptor, it adds no Content-Type
     * header.
     */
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
            try {
                // Only 200, 201 and 202 count as success. Any other code, such as 204, 304 or 404,
                // is reported, but the response is still returned.
                if (200 == response.code() || 201 == response.code() || 202 == response.code()) {
                    //do nothing
                } else {
                    // Both singletons are created on demand with an unsynchronised null check, so
                    // calls on several OkHttp threads at once may each create one.
                    if (null == EnjoymentDialogInteraction.instance) {
                        EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
                    }
                    EnjoymentDialogInteraction errorLogger = EnjoymentDialogInteraction.instance;
                    if (null == ConfigurationReader.instance) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // Reports the session id, the status code as text, and the method plus encoded
                    // path without the query, for example "POST /v1/users" for a 500.
                    errorLogger.logError(ConfigurationReader.instance.session.getSessionId(),
                            Integer.toString(response.code()),
                            request.method() + " " + request.url().encodedPath());
                }
            } catch (Exception e) {
                // Any failure while reporting is swallowed; the message is read and discarded, so
                // the caller still gets the response.
                e.getMessage();
            }
            // The response is passed back unchanged whatever its code; reporting never alters or
            // blocks it.
            return response;
        }
    }
}
