/*
 * Checks which Gson adapter TypeAdapterHelper picks for a value whose runtime class may differ
 * from the declared type. The Gson instance registers one NameAdapter for Base and a second,
 * separate instance for Tagged, so assertSame can tell which registration won. The cases are: a
 * declared custom adapter beats the reflective adapter of a subclass; a runtime class with its own
 * registered adapter wins; with no custom adapters the runtime class's reflective adapter is kept;
 * and a parameterized declared token keeps its own adapter.
 */
package o;

import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TypeAdapterHelperTest {
    static class Base {
        String name = "base";
    }

    static class Sub extends Base {
        int extra = 1;
    }

    static class Tagged extends Base {
    }

    static final class NameAdapter extends TypeAdapter<Base> {
        @Override
        public void write(JsonWriter out, Base value) throws java.io.IOException {
            // Only the name is written, so a Sub's extra field is dropped whichever class the
            // value is.
            out.value(value.name);
        }

        @Override
        public Base read(JsonReader in) throws java.io.IOException {
            Base base = new Base();
            // Always builds a plain Base, whatever type was written, and needs a string token
            // here.
            base.name = in.nextString();
            return base;
        }
    }

    private final NameAdapter baseAdapter = new NameAdapter();
    /**
     * A distinct instance from baseAdapter, although it behaves the same, so identity shows
     * whether the Tagged registration was chosen.
     */
    private final NameAdapter taggedAdapter = new NameAdapter();
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Base.class, baseAdapter)
            .registerTypeAdapter(Tagged.class, taggedAdapter)
            .create();

    @Test
    public void declaredAdapterWinsOverReflectiveRuntimeAdapter() {
        // Sub has no registered adapter, so its runtime adapter would be reflective and the
        // declared Base adapter is expected instead, both by class and by token.
        assertSame(baseAdapter, TypeAdapterHelper.getAdapterForClass(gson, Base.class, new Sub()));
        assertSame(baseAdapter, TypeAdapterHelper.getAdapterForToken(gson, TypeToken.get(Base.class), new Sub()));
    }

    @Test
    public void runtimeTypeWithItsOwnAdapterIsUsed() {
        assertSame(taggedAdapter, TypeAdapterHelper.getAdapterForClass(gson, Base.class, new Tagged()));
    }

    @Test
    public void reflectiveRuntimeAdapterKeptWhenDeclaredOneIsReflectiveToo() {
        Gson plain = new Gson();
        // assertSame can compare with a fresh getAdapter call because Gson caches the adapter it
        // builds for each type.
        assertSame(plain.getAdapter(Sub.class), TypeAdapterHelper.getAdapterForClass(plain, Base.class, new Sub()));
    }

    @Test
    public void parameterizedDeclaredTypeIsKept() {
        TypeToken<List<String>> token = new TypeToken<List<String>>() { };
        List<String> value = new ArrayList<>();
        // The runtime value is an ArrayList, yet the adapter for the List<String> token is
        // expected back unchanged.
        assertSame(gson.getAdapter(token), TypeAdapterHelper.getAdapterForToken(gson, token, value));
    }
}
