/*
 * Picks one class modifier from three flags, where an earlier flag wins over the later ones.
 */
package o;

public enum ClassModifier {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * For example (true, true, true) gives SEALED, (false, true, true) gives ABSTRACT, and all
         * false gives FINAL.
         */
        public static ClassModifier of(boolean z, boolean z2, boolean z3) {
            if (z) {
                return ClassModifier.SEALED;
            }
            if (z2) {
                return ClassModifier.ABSTRACT;
            }
            return z3 ? ClassModifier.OPEN : ClassModifier.FINAL;
        }
    }
}
