/*
 * Marker interface that fixes ValueSource to type T and adds no members.
 */
package app;

import o.ValueSource;

public interface Alpha2Code<T> extends ValueSource<T> {
}
