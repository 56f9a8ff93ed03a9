/*
 * Reads a header of ints from a stream and, when the header allows, decodes the rest of the stream
 * with a registry, returning both as a Pair. The stream goes to
 * getTenantUri.RemoteActionCompatParcelizer on success and on failure.
 */
package o;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaletteDecoder {
    public static final Pair<getIdpID.RatingCompat, CurrencyEditText> decode(InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "");
            Closeable closeable = inputStream;
            Pair<getIdpID.RatingCompat, CurrencyEditText> pair;
            try {
                InputStream input = (InputStream) closeable;
                CurrencyEditText.IconCompatParcelizer companion = CurrencyEditText.read;
                Intrinsics.checkNotNullParameter(input, "");
                DataInputStream dataInputStream = new DataInputStream(input);
                // The first big-endian int is the count, and one more int is read for each element
                // of the range built from 1 and that count; a shorter stream throws EOFException.
                Iterable<Integer> range = new getResponseWithErrorStatus(1, dataInputStream.readInt());
                Intrinsics.checkNotNullParameter(range, "");
                Collection<Integer> values = new ArrayList<>(10);
                Iterator<Integer> it = range.iterator();
                while (it.hasNext()) {
                    ((PaymentStatusCard) it).IconCompatParcelizer();
                    values.add(dataInputStream.readInt());
                }
                int[] write = Payload$SiteDetails.write(values);
                CurrencyEditText currencyEditText = new CurrencyEditText(Arrays.copyOf(write, write.length));
                getIdpID.RatingCompat decoded;
                // When this check is false, the body is never read and the Pair's first element is
                // null.
                if (currencyEditText.IconCompatParcelizer()) {
                    access$800 registry = access$800.read();
                    setSeparatorVisible.RemoteActionCompatParcelizer(registry);
                    // DataInputStream does not buffer, so the raw input sits just after the last
                    // header int and the body decode continues from there.
                    decoded = getIdpID.RatingCompat.write(input, registry);
                } else {
                    decoded = null;
                }
                pair = new Pair<>(decoded, currencyEditText);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    getTenantUri.RemoteActionCompatParcelizer(closeable, e);
                }
            }
            getTenantUri.RemoteActionCompatParcelizer(closeable, null);
            return pair;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked Throwable passes
        // through unchanged; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
