package protection;

import com.google.gson.Gson;

/**
 * The one Gson instance the flag store reads its JSON with.
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson gson() {
        return GSON;
    }
}
