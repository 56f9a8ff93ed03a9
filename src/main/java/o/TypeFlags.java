/*
 * Immutable set of declaration modifier flags with optional links to parent, original and
 * overridden flag sets. It is built through a mask constructor that replaces selected arguments
 * with defaults. The static block builds several presets and keeps DEFAULT, which uses an
 * all-default set as its parent. Two static helpers each compute an int of kind bits by starting
 * from a base value and ORing in one bit for each matching interface the argument implements.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TypeFlags {
    public static final TypeFlags DEFAULT;

    static {
        new DefaultsMarker((byte) 0);
        // Mask 1023 sets all ten bits, so every argument is replaced. Open, override and operator
        // become true, and the rest become false or null.
        TypeFlags plain = new TypeFlags(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 511 leaves bit 512 clear, so this matches plain except that expect keeps the passed
        // true.
        TypeFlags expectPlain = new TypeFlags(false, false, false, false, false, null, false, null, null, true, 511);
        new TypeFlags(false, true, false, false, false, null, false, null, null, false, 1021);
        // Mask 988 is 4+8+16+64+128+256+512. Open and override keep the passed false, and parent
        // stays plain because bit 32 is clear. Operator becomes true, and original and overridden
        // fall back to that parent, plain.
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
    /**
     * Parent, original and overridden may be null. The mask constructor points original and
     * overridden at the parent when bits 128 and 256 are set.
     */
    final TypeFlags parent;
    final boolean isOperator;
    final TypeFlags original;
    final TypeFlags overridden;
    final boolean isExpect;

    /**
     * Holder with a public constructor that takes a byte and ignores it.
     */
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
        // Bits 128 and 256 copy the parent only after bit 32 has been applied, so original and
        // overridden end up null when bit 32 is also set. For example, mask 160 (32+128) gives
        // parent null and original null.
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

    public TypeFlags() {
        // Mask 1023 makes every argument take its default, giving the same flags as the plain
        // preset in the static block.
        this(false, false, false, false, false, null, false, null, null, false, 1023);
    }

    // Combines the kind bits of every modifier interface the element implements.
    public static final int flagsFor(getOverflowIcon.RemoteActionCompatParcelizer element) {
        Intrinsics.checkNotNullParameter(element, "");
        getChildRect nodeKinds = getChildRect.INSTANCE;
        // An element implementing none of the checked interfaces yields just this base value.
        int flags = getChildRect.read();
        if (element instanceof applyConstraintsFromLayoutParams) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.IconCompatParcelizer();
        }
        if (element instanceof access$000) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$CustomActionResultReceiver();
        }
        if (element instanceof onHoverEvent) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.RemoteActionCompatParcelizer();
        }
        if (element instanceof consumeSystemWindowInsets) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem();
        }
        if (element instanceof setImageRotate) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$ItemReceiver();
        }
        // Any of these three interfaces adds the same bit, and ORing makes a repeated bit
        // harmless.
        if ((element instanceof Constraints) || (element instanceof Guideline) || (element instanceof setTitleMarginBottom)) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem$1();
        }
        if (element instanceof loadLayoutDescription) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.write();
        }
        if (element instanceof resolveMeasuredDimension) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaDescriptionCompat();
        }
        // This last group returns directly with its bit added. Otherwise the accumulated flags are
        // returned.
        if ((element instanceof onViewAdded) || (element instanceof parseLayoutDescription) || (element instanceof getMaxHeight)) {
            getChildRect kinds = getChildRect.INSTANCE;
            return flags | getChildRect.MediaBrowserCompat$SearchResultReceiver();
        }
        return flags;
    }

    // Combines the kind bits of every node interface the node implements.
    public static final int nodeFlagsFor(getOverflowIcon.write node) {
        Intrinsics.checkNotNullParameter(node, "");
        getChildRect nodeKinds = getChildRect.INSTANCE;
        // Uses the same base value and OR accumulation as flagsFor, but tests node interfaces,
        // mapping them onto kind bits from the same getChildRect accessors.
        int flags = getChildRect.read();
        if (node instanceof layoutChild) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.IconCompatParcelizer();
        }
        if (node instanceof constrainChildRect) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.RemoteActionCompatParcelizer();
        }
        if (node instanceof getSuggestedMinimumHeight) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem();
        }
        if (node instanceof getStatusBarBackground) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$ItemReceiver();
        }
        if (node instanceof setFilterRedundantCalls) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$MediaItem$1();
        }
        if (node instanceof getResolvedLayoutParams) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaDescriptionCompat();
        }
        if (node instanceof getDesiredAnchoredChildRectWithoutConstraints) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.MediaBrowserCompat$SearchResultReceiver();
        }
        if (node instanceof CoordinatorLayout) {
            getChildRect kinds = getChildRect.INSTANCE;
            flags |= getChildRect.write();
        }
        // This last check returns directly with its bit added. Otherwise the accumulated flags are
        // returned.
        if (node instanceof getTopSortedChildren) {
            getChildRect kinds = getChildRect.INSTANCE;
            return flags | getChildRect.MediaBrowserCompat$CustomActionResultReceiver();
        }
        return flags;
    }
}
