/*
 * Keeps one FuelAccessDetail per Class in a persistent map held in a static field, keyed by class
 * name and holding weak references so details can be collected. obtain reads the map and returns a
 * live match. Otherwise it creates a detail and replaces the whole map with an updated copy.
 */
package o;

import java.lang.ref.WeakReference;

public final class ClassCache
{
    // Maps a class name to a weak reference, or to an array of them when several classes share the name.
    private static PersistentMap<String, Object> cache;
    
    static {
        final PersistentMap<String, Object> empty = PersistentMap.empty();
        RuntimeChecks.checkValueNotNull(empty, "");
        ClassCache.cache = empty;
    }
    
    public static final <T> FuelAccessDetail<T> obtain(final Class<T> clazz) {
        RuntimeChecks.checkParameterNotNull(clazz, "");
        final String name = clazz.getName();
        final Object read = ClassCache.cache.get(name);
        // A match requires the same Class object, not just the same name, since different class
        // loaders can define equal names. A cleared reference yields null and never matches.
        if (read instanceof WeakReference) {
            final FuelAccessDetail fuelAccessDetail = (FuelAccessDetail)((WeakReference)read).get();
            if (RuntimeChecks.areEqual((fuelAccessDetail != null) ? fuelAccessDetail.javaClass : null, clazz)) {
                return fuelAccessDetail;
            }
        }
        else if (read != null) {
            final WeakReference[] array = (WeakReference[])read;
            for (final WeakReference reference : array) {
                final FuelAccessDetail fuelAccessDetail2 = (FuelAccessDetail)reference.get();
                if (RuntimeChecks.areEqual((fuelAccessDetail2 != null) ? fuelAccessDetail2.javaClass : null, clazz)) {
                    return fuelAccessDetail2;
                }
            }
            // When none of several entries match, the new reference is appended to a copy one slot
            // longer, so two references become a three-element array. Cleared references are kept.
            final int length = ((Object[])read).length;
            final WeakReference[] copy = new WeakReference[length + 1];
            System.arraycopy(read, 0, copy, 0, length);
            final FuelAccessDetail<T> fuelAccessDetail3 = new FuelAccessDetail<>(clazz);
            copy[length] = new WeakReference<>(fuelAccessDetail3);
            final PersistentMap<String, Object> updated = ClassCache.cache.plus(name, copy);
            RuntimeChecks.checkValueNotNull(updated, "");
            ClassCache.cache = updated;
            return fuelAccessDetail3;
        }
        // Reached when the name is absent, or when its single reference was cleared or points to
        // another class. In that last case the single entry is overwritten rather than grown into
        // an array.
        final FuelAccessDetail<T> fuelAccessDetail3 = new FuelAccessDetail<>(clazz);
        final PersistentMap<String, Object> updated = ClassCache.cache.plus(name, new WeakReference(fuelAccessDetail3));
        RuntimeChecks.checkValueNotNull(updated, "");
        ClassCache.cache = updated;
        return fuelAccessDetail3;
    }
}
