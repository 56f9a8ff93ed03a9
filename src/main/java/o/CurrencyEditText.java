/*
 * Wraps a list of ints in the superclass, copying the array first, and keeps a shared DEFAULT
 * built from 1, 0, 7; isDefault hands that DEFAULT to the inherited read method, and the companion
 * only offers a constructor.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEditText extends GiftingRadioButton {
    public static final Companion marker = new Companion((byte) 0);
    public static final CurrencyEditText DEFAULT = new CurrencyEditText(1, 0, 7);

    static {
        new CurrencyEditText();
    }

    public CurrencyEditText(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "");
    }

    public final boolean isDefault() {
        return read((GiftingRadioButton) DEFAULT);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
