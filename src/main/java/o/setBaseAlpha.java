/*
 * Supplies an ObservableSource of items through one no-argument method.
 */
package o;

import io.reactivex.ObservableSource;

public interface setBaseAlpha<T> {
    ObservableSource<T> IconCompatParcelizer();
}
