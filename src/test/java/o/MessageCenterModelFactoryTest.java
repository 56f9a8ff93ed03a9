/*
 * Builds a Retrofit client whose only converter factory is MessageCenterModelFactory. Its OkHttp
 * interceptor records each request body and content type and answers with a canned reply, so no
 * network is used. A JSON-marked call is checked for the body it writes and the reply it reads; an
 * unmarked call is checked to fail before anything is sent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import org.junit.Test;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The converter is chosen per call by its marker. (An XML-marked call goes through the tree's Simple
 * XML copy, which stops in its protection layer, so only the JSON and unmarked cases run here.)
 */
public class MessageCenterModelFactoryTest {

    /**
     * A Simple XML mapping with strict mode off; in the JSON case Gson serialises the same public
     * name field.
     */
    @Root(name = "wash", strict = false)
    public static class Wash {
        @Element(name = "name")
        public String name;
    }

    interface WashApi {
        @MessageCenterModelProvider
        @POST("xml")
        Call<Wash> sendXml(@Body Wash wash);

        @JsonBody
        @POST("json")
        Call<Wash> sendJson(@Body Wash wash);

        @POST("plain")
        Call<Wash> sendUnmarked(@Body Wash wash);
    }

    /**
     * The interceptor fills these in request order; JUnit makes a new test instance for each test,
     * so each test starts with empty lists.
     */
    private final List<String> sentBodies = new ArrayList<>();
    private final List<String> sentTypes = new ArrayList<>();

    private WashApi api(String reply, String replyType) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer buffer = new Buffer();
            // The request body is copied into an okio Buffer so it can be read as UTF-8 text. The
            // interceptor then returns a 200 response itself without calling chain.proceed, so the
            // base URL is never contacted.
            request.body().writeTo(buffer);
            sentBodies.add(buffer.readUtf8());
            sentTypes.add(String.valueOf(request.body().contentType()));
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(reply, MediaType.get(replyType))).build();
        }).build();
        return new Retrofit.Builder().baseUrl("https://feedback-api.example/")
                .client(client)
                .addConverterFactory(new MessageCenterModelFactory(new Gson()))
                .build().create(WashApi.class);
    }

    private static Wash wash(String name) {
        Wash wash = new Wash();
        wash.name = name;
        return wash;
    }

    @Test
    public void jsonMarkedCallSendsAndReadsJson() throws Exception {
        WashApi api = api("{\"name\":\"Deluxe\"}", "application/json");
        Wash answer = api.sendJson(wash("Express")).execute().body();

        assertEquals("{\"name\":\"Express\"}", sentBodies.get(0));
        // startsWith allows a charset parameter after the media type.
        assertTrue(sentTypes.get(0).startsWith("application/json"));
        assertEquals("Deluxe", answer.name);
    }

    @Test
    public void unmarkedCallHasNoConverter() {
        WashApi api = api("{}", "application/json");
        try {
            // Retrofit looks for a request body converter when the method is invoked. With no
            // marker, MessageCenterModelFactory offers none, so Retrofit throws
            // IllegalArgumentException before any request is built, as the empty sentBodies
            // confirms.
            api.sendUnmarked(wash("Express"));
            fail("a call with neither marker must find no body converter");
        } catch (IllegalArgumentException expected) {
            assertTrue(sentBodies.isEmpty());
        }
    }
}
