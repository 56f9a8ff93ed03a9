/*
 * Singleton ValueProvider whose get reads TilesLayout.providedValue at each call.
 */
package o;

public final class FileSerializer implements ValueProvider<Integer> {

    public static final class Holder {
        public static final FileSerializer INSTANCE = new FileSerializer();
    }

    @Override
    public final Integer get() {
        return TilesLayout.providedValue;
    }
}
