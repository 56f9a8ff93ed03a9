/*
 * Picks the closest font file or family entry for a requested style and turns it into a Typeface.
 * A font file is loaded by copying a content-provider stream or a resource into a temporary file
 * and loading that file; a family entry goes through LiveData$LifecycleBoundObserver. Both pickers
 * share one scoring routine, which maps style bit 1 to weight 700 or 400 and style bit 2 to
 * italic. Typefaces built from a family are stored in a thread-safe map keyed by the value of
 * Typeface's private native_instance field, so getFamily can later map such a Typeface back to its
 * family.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class FontLoader {
    /**
     * Keyed by getNativeInstance's result; entries are added only by createFromEntry and are never
     * removed in this class.
     */
    private ConcurrentHashMap<Long, LiveData.IconCompatParcelizer> cache = new ConcurrentHashMap<>();

    /**
     * Lets one scoring routine rank both font file descriptors and family entries, which expose
     * weight and italic through different accessors.
     */
    interface Scorer<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    /**
     * Style 0 asks for weight 400 upright, 1 for 700 upright, 2 for 400 italic and 3 for 700
     * italic; any other bits are ignored.
     */
    private static <T> T findBestMatch(T[] array, int style, Scorer<T> scorer) {
        return (T) findBestMatch(array, (style & 1) == 0 ? 400 : 700, (style & 2) != 0, scorer);
    }

    // Lower score is better: weight distance counts double, an italic mismatch adds one
    private static <T> T findBestMatch(T[] array, int weight, boolean italic, Scorer<T> scorer) {
        // Example for a request of weight 700 italic: a 400 italic candidate scores |400-700|*2+0
        // = 600 and a 700 upright one scores 0*2+1 = 1, so the upright bold wins. On equal scores
        // the strict comparison keeps the earlier candidate, and an empty array returns null.
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T candidate : array) {
            int score = (Math.abs(scorer.getWeight(candidate) - weight) * 2) + (scorer.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Reads the hidden field by reflection; a null Typeface, a missing field or denied access all
     * give 0, which callers treat as "no key".
     */
    private static long getNativeInstance(Typeface typeface) {
        long nativeInstance = 0;
        if (typeface == null) {
            return 0L;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            return nativeInstance;
        } catch (IllegalAccessException | NoSuchFieldException unused) {
            return nativeInstance;
        }
    }

    /**
     * Chooses among font file descriptors by style, scoring read() as the weight and
     * MediaBrowserCompat$CustomActionResultReceiver() as the italic flag.
     */
    protected PercentFrameLayout.write selectFontFile(PercentFrameLayout.write[] fonts, int style) {
        return (PercentFrameLayout.write) findBestMatch(fonts, style, new Scorer<PercentFrameLayout.write>() {
            @Override // o.FontLoader.Scorer
            public int getWeight(PercentFrameLayout.write font) {
                return font.read();
            }

            @Override // o.FontLoader.Scorer
            public boolean isItalic(PercentFrameLayout.write font) {
                return font.MediaBrowserCompat$CustomActionResultReceiver();
            }
        });
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        // A null file from MutableLiveData.IconCompatParcelizer ends the attempt with null before
        // the stream is touched.
        File tempFile = MutableLiveData.IconCompatParcelizer(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // If copying the stream into the file reports false, no Typeface is attempted.
            if (!MutableLiveData.RemoteActionCompatParcelizer(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // Runs on success, on a caught exception and on the early false return, so the
            // temporary file is deleted on every path past the null check.
            tempFile.delete();
        }
    }

    public Typeface fromContentProvider(Context context, CancellationSignal cancellationSignal, PercentFrameLayout.write[] fonts, int style) {
        int length = fonts.length;
        InputStream inputStream = null;
        // An empty array would make selectFontFile return null, so it is rejected before any
        // stream is opened.
        if (length <= 0) {
            return null;
        }
        try {
            // Only the best-scoring file's URI is opened; the other files in the array are not
            // tried, even if this one fails.
            inputStream = context.getContentResolver().openInputStream(selectFontFile(fonts, style).IconCompatParcelizer());
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            // Runs even when opening threw and inputStream is still null.
            MutableLiveData.write(inputStream);
        }
    }

    /**
     * Same scoring over the family's entries, using IconCompatParcelizer() as the weight and
     * MediaDescriptionCompat() as the italic flag.
     */
    private LiveData.write findBestEntry(LiveData.IconCompatParcelizer family, int style) {
        return (LiveData.write) findBestMatch(family.RemoteActionCompatParcelizer(), style, new Scorer<LiveData.write>() {
            @Override // o.FontLoader.Scorer
            public int getWeight(LiveData.write entry) {
                return entry.IconCompatParcelizer();
            }

            @Override // o.FontLoader.Scorer
            public boolean isItalic(LiveData.write entry) {
                return entry.MediaDescriptionCompat();
            }
        });
    }

    public Typeface createFromEntry(Context context, LiveData.IconCompatParcelizer family, Resources resources, int style) {
        LiveData.write findBestEntry = findBestEntry(family, style);
        if (findBestEntry == null) {
            return null;
        }
        // The chosen entry's read() and write() values are passed with 0 and the original style; a
        // null result is returned as is, and cacheFamily skips it because its key is 0.
        Typeface typeface = LiveData$LifecycleBoundObserver.MediaBrowserCompat$CustomActionResultReceiver(context, resources, findBestEntry.read(), findBestEntry.write(), 0, style);
        cacheFamily(typeface, family);
        return typeface;
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        File tempFile = MutableLiveData.IconCompatParcelizer(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // Same temporary-file route as createFromStream, except that the file is filled from
            // the resource id instead of from a stream.
            if (!MutableLiveData.IconCompatParcelizer(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Returns null for a null Typeface, for an unreadable handle, or for a Typeface that
     * createFromEntry never cached.
     */
    LiveData.IconCompatParcelizer getFamily(Typeface typeface) {
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance == 0) {
            return null;
        }
        return this.cache.get(Long.valueOf(nativeInstance));
    }

    private void cacheFamily(Typeface typeface, LiveData.IconCompatParcelizer family) {
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            this.cache.put(Long.valueOf(nativeInstance), family);
        }
    }
}
