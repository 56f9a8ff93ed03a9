/*
 * Fills in the unset parts of a WindowInsetsImpl with defaults and returns a new instance. Mode,
 * offset, break and split fall back to their companion defaults when null. The size falls back to
 * a default read once at class load when its unit kind is 0. The side is resolved according to the
 * insets type, and extras and spacing are copied as they are.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class WindowInsetsResolver {

    /**
     * Read once when the class loads, then used for any size whose unit kind is 0.
     */
    private static final long defaultValue;

    static {
        SizeUnit.Companion writeHolder = SizeUnit.Companion;
        defaultValue = SizeUnit.Companion.getDefault();
    }

    public static final WindowInsetsImpl resolve(WindowInsetsImpl insets, InsetsType type) {
        ModeValue resolvedTransition;
        Checks.checkParameterIsNotNull(insets, "");
        Checks.checkParameterIsNotNull(type, "");
        ModeValue inTransition = insets.mode;

        if (inTransition != null) {
            // A present mode is rewrapped through ModeValue.of rather than reused as the same
            // object.
            resolvedTransition = ModeValue.of(inTransition.value);
        } else {
            ModeValue.Companion writeHolder = ModeValue.Companion;
            resolvedTransition = ModeValue.of(ModeValue.Companion.getDefault());
        }
        SideValue inTransition2 = insets.side;
        Checks.checkParameterIsNotNull(type, "");
        SideValue.Companion writeHolder2 = SideValue.Companion;
        // This auto marker is what flags a side for type-dependent resolution.
        int autoValue = SideValue.Companion.getAuto();
        int inOpacity;
        // An automatic side is resolved by the insets type; a missing one falls back by type too.
        if (inTransition2 == null ? false : SideValue.matches(inTransition2.value, autoValue)) {
            // Mapping 1 selects the first auto side and mapping 2 the second; any other mapping
            // value throws NoWhenBranchMatchedException.
            switch (InsetsTypeMappings.WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                case 1:
                    inOpacity = SideValue.Companion.getAutoFirst();
                    break;
                case 2:
                    inOpacity = SideValue.Companion.getAutoSecond();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (inTransition2 == null) {
            // A null side uses the plain first or second value instead of the auto variants, with
            // the same mapping and the same throw for unmapped types.
            switch (InsetsTypeMappings.WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                case 1:
                    inOpacity = SideValue.Companion.getFirst();
                    break;
                case 2:
                    inOpacity = SideValue.Companion.getSecond();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // A side that is set and not auto is kept unchanged.
            inOpacity = inTransition2.value;
        }
        SideValue resolvedInAlpha =
                SideValue.of(inOpacity);
        long outSlide = insets.size;
        // A size whose unit kind is 0 is replaced by the class-load default; any other size is
        // kept.
        if (SizeUnit.getKind(insets.size) == 0) {
            outSlide = defaultValue;
        }
        OffsetValue name = insets.offset;
        if (name == null) {
            OffsetValue.Companion offsetHolder = OffsetValue.Companion;
            name = OffsetValue.Companion.getDefault();
        }
        ExtraOptions resolvedOutAlphaHolder = insets.extras;
        SpacingOptions cachedAlpha =
                insets.spacing;
        BreakValue resolvedOutSlide = insets.breakMode;
        if (resolvedOutSlide == null) {
            BreakValue.Companion writeHolder3 = BreakValue.Companion;
            resolvedOutSlide = BreakValue.Companion.getDefault();
        }
        SplitValue resolvedHorizontalDirection = insets.split;
        if (resolvedHorizontalDirection == null) {
            SplitValue.Companion splitHolder = SplitValue.Companion;
            resolvedHorizontalDirection = SplitValue.Companion.getDefault();
        }
        // Extras and spacing pass through unchanged, even when null, and the final constructor
        // argument is always null.
        return new WindowInsetsImpl(resolvedTransition, resolvedInAlpha, outSlide, name,
                resolvedOutAlphaHolder, cachedAlpha, resolvedOutSlide, resolvedHorizontalDirection, null);
    }
}
