package o;

import com.bp.mobile.bpme.uk.R;

/**
 * TilesLayout's styleable under the names its caller uses: the attribute set and the index of
 * its withError flag.
 */
public final class BooleanCallback {
    private BooleanCallback() {
    }

    public static final class IconCompatParcelizer {
        public static final int[] write = R.styleable.TilesLayout;
        public static final int MediaBrowserCompat$ItemReceiver = R.styleable.TilesLayout_withError;

        private IconCompatParcelizer() {
        }
    }
}
