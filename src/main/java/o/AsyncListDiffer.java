/*
 * Provides text direction heuristics, and each public constant answers isRtl for a range of
 * characters. A CharHeuristic scans the range and returns 0 for right-to-left, 1 for left-to-right
 * or 2 when undecided. AbstractHeuristic maps 0 to true and 1 to false. It falls back to
 * defaultIsRtl when the result is 2 or when no heuristic is set. SimpleHeuristic's fallback is a
 * fixed flag, while LocaleHeuristic has no heuristic and always answers with the default locale's
 * layout direction.
 */
package o;

import java.util.Locale;

public final class AsyncListDiffer {
    public static final AsyncDifferConfig ALWAYS_LTR = new SimpleHeuristic((CharHeuristic) null, false);
    public static final AsyncDifferConfig ALWAYS_RTL = new SimpleHeuristic((CharHeuristic) null, true);
    public static final AsyncDifferConfig ANY_RTL_LTR = new SimpleHeuristic(AnyStrong.RTL, false);
    public static final AsyncDifferConfig FIRST_STRONG_LTR = new SimpleHeuristic(FirstStrong.INSTANCE, false);
    public static final AsyncDifferConfig FIRST_STRONG_RTL = new SimpleHeuristic(FirstStrong.INSTANCE, true);
    public static final AsyncDifferConfig LOCALE = LocaleHeuristic.INSTANCE;

    // Results: 0 = right-to-left, 1 = left-to-right, 2 = no strong direction
    static int anyDirectionResult(int i) {
        // Character.getDirectionality 0 (LEFT_TO_RIGHT) maps to 1, while 1 and 2 (RIGHT_TO_LEFT
        // and RIGHT_TO_LEFT_ARABIC) map to 0. Every other class, including -1 for undefined, maps
        // to the neutral 2.
        if (i != 0) {
            return (i == 1 || i == 2) ? 0 : 2;
        }
        return 1;
    }

    /**
     * Works like anyDirectionResult, except that embedding and override marks also decide. 14 and
     * 15, the left-to-right embedding and override, give 1. 16 and 17, the right-to-left ones,
     * break out of the switch and return 0.
     */
    static int firstDirectionResult(int i) {
        if (i != 0) {
            if (i != 1 && i != 2) {
                switch (i) {
                    case 14:
                    case 15:
                        return 1;
                    case 16:
                    case 17:
                        break;
                    default:
                        return 2;
                }
            }
            return 0;
        }
        return 1;
    }

    /**
     * Scans i2 characters starting at index i and returns 0, 1 or 2.
     */
    interface CharHeuristic {
        int check(CharSequence charSequence, int i, int i2);
    }

    static class AnyStrong implements CharHeuristic {
        static final AnyStrong RTL = new AnyStrong(true);
        private final boolean rtl;

        private AnyStrong(boolean rtl) {
            this.rtl = rtl;
        }

        @Override
        public int check(CharSequence charSequence, int i, int i2) {
            // With rtl true, the first right-to-left character returns 0 at once, while
            // left-to-right characters only set sawOpposite. So "ab" gives 1, and a range with no
            // strong characters gives 2.
            boolean sawOpposite = false;
            // The loop ends at i + i2 because i2 is a length, not an end index.
            for (int i3 = i; i3 < i2 + i; i3++) {
                int anyDirectionResult = AsyncListDiffer.anyDirectionResult(Character.getDirectionality(charSequence.charAt(i3)));
                if (anyDirectionResult != 0) {
                    if (anyDirectionResult != 1) {
                        continue;
                    } else if (!this.rtl) {
                        return 1;
                    }
                } else if (this.rtl) {
                    return 0;
                }
                sawOpposite = true;
            }
            if (sawOpposite) {
                return this.rtl ? 1 : 0;
            }
            return 2;
        }
    }

    static class FirstStrong implements CharHeuristic {
        static final FirstStrong INSTANCE = new FirstStrong();

        private FirstStrong() {
        }

        @Override
        public int check(CharSequence charSequence, int i, int i2) {
            int i3 = 2;
            // The loop stops at the first character with a strong result. Neutral characters keep
            // i3 at 2, so an all-neutral or empty range returns 2.
            for (int i4 = i; i4 < i2 + i && i3 == 2; i4++) {
                i3 = AsyncListDiffer.firstDirectionResult(Character.getDirectionality(charSequence.charAt(i4)));
            }
            return i3;
        }
    }

    abstract static class AbstractHeuristic implements AsyncDifferConfig {
        private final CharHeuristic heuristic;

        protected abstract boolean defaultIsRtl();

        AbstractHeuristic(CharHeuristic charHeuristic) {
            this.heuristic = charHeuristic;
        }

        @Override
        public boolean isRtl(CharSequence charSequence, int i, int i2) {
            // The range must fit inside the text. With length 5, start 3 and count 3, the check 5
            // - 3 < 3 is true and the call throws. The subtraction form cannot overflow the way
            // start + count could.
            if (charSequence == null || i < 0 || i2 < 0 || charSequence.length() - i2 < i) {
                throw new IllegalArgumentException();
            }
            CharHeuristic charHeuristic = this.heuristic;
            if (charHeuristic == null) {
                return defaultIsRtl();
            }
            return isRtlWithHeuristic(charSequence, i, i2);
        }

        private boolean isRtlWithHeuristic(CharSequence charSequence, int i, int i2) {
            int check = this.heuristic.check(charSequence, i, i2);
            if (check != 0) {
                if (check != 1) {
                    return defaultIsRtl();
                }
                return false;
            }
            return true;
        }
    }

    static class SimpleHeuristic extends AbstractHeuristic {
        private final boolean rtl;

        @Override
        protected boolean defaultIsRtl() {
            return this.rtl;
        }

        SimpleHeuristic(CharHeuristic charHeuristic, boolean rtl) {
            super(charHeuristic);
            this.rtl = rtl;
        }
    }

    static class LocaleHeuristic extends AbstractHeuristic {
        static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

        @Override
        protected boolean defaultIsRtl() {
            // TextUtilsCompat returns 1, View.LAYOUT_DIRECTION_RTL, for right-to-left locales.
            return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }

        LocaleHeuristic() {
            super(null);
        }
    }
}
