package common;

import com.bp.mobile.bpme.uk.R;

/**
 * The styleable attributes the offer widget (rivendelllibrary OfferView) reads from its layout.
 */
public final class OfferAttrs {
    private OfferAttrs() {
    }

    public static final class OfferView {
        public static final int[] STYLEABLE = R.styleable.OfferView;
        public static final int PLACEHOLDER = R.styleable.OfferView_placeholder;

        private OfferView() {
        }
    }
}
