/*
 * Holds one shared instance of Filter, a FieldFilter implementation that declares no members of
 * its own.
 */
package app;

import com.cardinalcommerce.dependencies.internal.minidev.asm.FieldFilter;

public final class FieldFilters {
    public static final Filter INSTANCE = new Filter();

    public static final class Filter implements FieldFilter {
    }
}
