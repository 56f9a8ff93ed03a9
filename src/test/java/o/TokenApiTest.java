/*
 * Drives TokenApi's token call through Retrofit on an OkHttpClient whose interceptor records the
 * outgoing request and answers it with a fixed JSON body, so no network is used. The test then
 * checks both sides: the request's method, URL, content type and form body, and the tokens Gson
 * reads from the answer.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.commonlibrary.api.model.IDPAccessTokenResponse;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class TokenApiTest {

    @Test
    public void tokenRequestPostsTheParamsAsAFormAndReadsTheTokens() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        // The interceptor never calls chain.proceed, so it ends the chain; it keeps the request in
        // sent for the assertions below.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(
                                    "{\"access_token\":\"at-1\",\"refresh_token\":\"rt-1\",\"instance_url\":\"https://auth.example\"}",
                                    MediaType.get("application/json")))
                            .build();
                })
                .build();
        Gson gson = new Gson();
        // The base URL ends in a slash, which Retrofit requires; the call's relative path is
        // resolved against it.
        TokenApi api = new Retrofit.Builder()
                .baseUrl("https://auth.example/")
                .client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Gson reads the body's character stream straight into whatever type the
                        // call declares, here IDPAccessTokenResponse.
                        return body -> gson.fromJson(body.charStream(), type);
                    }
                })
                .build()
                .create(TokenApi.class);

        // A LinkedHashMap keeps insertion order, so the encoded body's field order can be checked
        // exactly.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("code", "abc123");
        // execute runs the call synchronously on this thread, so sent is already set when it is
        // read below.
        IDPAccessTokenResponse tokens = api.requestTokenCall(params).execute().body();

        Request request = sent.get();
        assertEquals("POST", request.method());
        assertEquals("https://auth.example/services/oauth2/token", request.url().toString());
        // Type and subtype are compared on their own, so any charset parameter OkHttp adds does
        // not matter.
        assertEquals("application/x-www-form-urlencoded", request.body().contentType().type() + "/" + request.body().contentType().subtype());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("grant_type=authorization_code&code=abc123", body.readUtf8());
        assertEquals("at-1", tokens.getAccessToken());
        assertEquals("rt-1", tokens.getRefreshToken());
        assertEquals("https://auth.example", tokens.getInstanceUrl());
    }
}
