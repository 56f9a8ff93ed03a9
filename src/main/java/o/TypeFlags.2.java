package o;

/**
 * Immutable set of declaration flags; parent, original and overridden point to other instances.
 */
public final class TypeFlags {
    public static final TypeFlags DEFAULT;

    static {
        new DefaultsMarker((byte) 0);
        // Mask 1023 sets every bit, so open, override and operator become true, the links null and
        // the rest false.
        TypeFlags plain = new TypeFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 511 leaves bit 512 clear, so the passed expect value of true is kept.
        TypeFlags expectPlain = new TypeFlags(false, false, false, false, false, null, false, null, null, true, 511);
        new TypeFlags(false, true, false, false, false, null, false, null, null, false, 1021);
        // Mask 988 clears bits 1, 2 and 32, so open and override stay false and parent is plain.
        // Bits 128 and 256 then copy plain into original and overridden.
        DEFAULT = new TypeFlags(false, false, false, false, false, plain, false, null, null, false, 988);
        new TypeFlags(false, false, false, false, false, expectPlain, false, null, null, true, 476);
        new TypeFlags(false, true, false, false, false, plain, false, null, null, false, 988);
        new TypeFlags(false, false, false, true, false, plain, false, null, null, false, 983);
        new TypeFlags(false, false, false, true, false, plain, false, null, null, false, 919);
        new TypeFlags(false, false, true, false, false, plain, false, null, null, false, 984);
    }

    final boolean isOpen;
    final boolean isOverride;
    final boolean isAbstract;
    final boolean isExternal;
    final boolean isInfix;
    final TypeFlags parent;
    final boolean isOperator;
    final TypeFlags original;
    final TypeFlags overridden;
    final boolean isExpect;

    public static final class DefaultsMarker {
        private DefaultsMarker() {}
        public DefaultsMarker(byte zero) {
            this();
        }
    }

    private TypeFlags(boolean open, boolean override, boolean abstractDecl, boolean external, boolean infix,
                      TypeFlags parent, boolean operator,
                      TypeFlags original, TypeFlags overridden, boolean expect) {
        this.isOpen = open;
        this.isOverride = override;
        this.isAbstract = abstractDecl;
        this.isExternal = external;
        this.isInfix = infix;
        this.parent = parent;
        this.isOperator = operator;
        this.original = original;
        this.overridden = overridden;
        this.isExpect = expect;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TypeFlags(boolean open, boolean override, boolean abstractDecl, boolean external, boolean infix,
                     TypeFlags parent, boolean operator,
                     TypeFlags original, TypeFlags overridden, boolean expect, int mask) {
        // Bits 128 and 256 take the parent after bit 32 is applied, so when bit 32 is set they
        // become null.
        this(
                (mask & 1)  != 0 ? true  : open,
                (mask & 2)  != 0 ? true  : override,
                (mask & 4)  != 0 ? false : abstractDecl,
                (mask & 8)  != 0 ? false : external,
                (mask & 16) != 0 ? false : infix,
                (mask & 32) != 0 ? null  : parent,
                (mask & 64) != 0 ? true  : operator,
                (mask & 128) != 0 ? (
                        (mask & 32) != 0 ? null : parent
                ) : original,
                (mask & 256) != 0 ? (
                        (mask & 32) != 0 ? null : parent
                ) : overridden,
                (mask & 512) != 0 ? false : expect
        );
    }

    /**
     * Gives the same values as plain in the static block.
     */
    public TypeFlags() {
        this(false, false, false, false, false, null, false, null, null, false, 1023);
    }
}
