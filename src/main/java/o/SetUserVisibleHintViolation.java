/*
 * Immutable holder of a visibility flag and an optional Configuration; the one-argument
 * constructor leaves the configuration null.
 */
package o;

import android.content.res.Configuration;

public final class SetUserVisibleHintViolation {
    public final boolean visible;
    private final Configuration configuration;

    public SetUserVisibleHintViolation(boolean visible) {
        this.visible = visible;
        this.configuration = null;
    }

    public SetUserVisibleHintViolation(boolean visible, Configuration configuration) {
        this.visible = visible;
        this.configuration = configuration;
    }
}
