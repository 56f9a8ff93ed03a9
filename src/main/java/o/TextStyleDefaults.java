/*
 * Builds a fixed set of writeToParcel objects once, during class initialization, and hands them
 * out through static getters. Each one is assembled the same way and passed positionally to the
 * writeToParcel constructor: a font from one of two factory routes, a weight from
 * dismissAllowingStateLoss.read, float values packed into longs and run through
 * isRemoving.MediaBrowserCompat$CustomActionResultReceiver, and either 0L or a ColorDefaults
 * value. Five further objects exist only as locals and are handed to a single setPrompt returned
 * by getTheme. An exception anywhere in the static block fails class initialization, so every
 * getter fails with it.
 */
package o;

public final class TextStyleDefaults {
    /**
     * Assigned only in the static block below, and each getter returns this one shared instance on
     * every call.
     */
    private static final writeToParcel regular16Style;
    private static final writeToParcel regular13Style;
    private static final writeToParcel medium32Style;
    private static final writeToParcel tintedRegular13Style;
    private static final writeToParcel tintedMedium13Style;
    private static final writeToParcel tintedRegular16Style;
    private static final writeToParcel tintedMedium15Style;
    private static final writeToParcel accentRegular18Style;
    /**
     * Holds the five writeToParcel locals built at the end of the static block, which have no
     * getters of their own.
     */
    private static final setPrompt theme;

    /**
     * Like every getter here, it only returns a field, so the cost of building the value was paid
     * once during class initialization.
     */
    public static final writeToParcel getRegular16Style() {
        return regular16Style;
    }

    public static final writeToParcel getRegular13Style() {
        return regular13Style;
    }

    public static final writeToParcel getMedium32Style() {
        return medium32Style;
    }

    public static final writeToParcel getTintedRegular13Style() {
        return tintedRegular13Style;
    }

    public static final writeToParcel getTintedMedium13Style() {
        return tintedMedium13Style;
    }

    public static final writeToParcel getTintedRegular16Style() {
        return tintedRegular16Style;
    }

    public static final writeToParcel getTintedMedium15Style() {
        return tintedMedium15Style;
    }

    public static final writeToParcel getAccentRegular18Style() {
        return accentRegular18Style;
    }

    /**
     * Returns the setPrompt built last in the static block from the five local theme values.
     */
    public static final setPrompt getTheme() {
        return theme;
    }

    static {
        // Regular16, medium32 and three theme values get their font from IconCompatParcelizer(),
        // whose onFindViewById result is cast to DrawerLayout$SavedState$1 at the constructor
        // call. A value of any other type would throw ClassCastException and fail class
        // initialization. The rest call FontFamilies.create, which already returns that type.
        onFindViewById regular16Font = DrawerLayout$SavedState$1.RemoteActionCompatParcelizer.IconCompatParcelizer();
        // Values named regular take their weight from read.IconCompatParcelizer() and those named
        // medium take it from read.read(). Keep that pairing when adding one.
        dismissAllowingStateLoss regular16Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        // The float's raw 32 bits fill the low half of the long, and OR with 4294967296L (1L <<
        // 32) sets bit 32. The 0xFFFFFFFFL mask stops sign extension, so -1.0f (0xBF800000) does
        // not become 0xFFFFFFFFBF800000. For 16.0f the argument is 0x1_4180_0000.
        long regular16Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(16.0f) & 0xFFFFFFFFL | 4294967296L);
        long regular16LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(28.0f) & 0xFFFFFFFFL | 4294967296L);
        long regular16Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.15f) & 0xFFFFFFFFL | 4294967296L);
        // All slots are positional: color first, size second, weight third, font sixth, spacing
        // eighth and line height seventeenth, followed by the trailing int and a null. Swapping
        // two long arguments still compiles but silently builds a different value.
        regular16Style = new writeToParcel(0L, regular16Size, regular16Weight, null, null, (DrawerLayout$SavedState$1) regular16Font, null, regular16Spacing, null, null, null, 0L, null, null, null, null, regular16LineHeight, null, 196441, null);

        DrawerLayout$SavedState$1 regular13Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss regular13Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        long regular13Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(13.0f) & 0xFFFFFFFFL | 4294967296L);
        long regular13LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(23.0f) & 0xFFFFFFFFL | 4294967296L);
        long regular13Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.15f) & 0xFFFFFFFFL | 4294967296L);
        // Same layout as regular16Style, with a 13.0f size, a 23.0f line height and the
        // FontFamilies.create font route.
        regular13Style = new writeToParcel(0L, regular13Size, regular13Weight, null, null, regular13Font, null, regular13Spacing, null, null, null, 0L, null, null, null, null, regular13LineHeight, null, 196441, null);

        onFindViewById medium32Font = DrawerLayout$SavedState$1.RemoteActionCompatParcelizer.IconCompatParcelizer();
        dismissAllowingStateLoss medium32Weight = dismissAllowingStateLoss.read.read();
        long medium32Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 4294967296L);
        // Passes ColorDefaults.getUnspecifiedColor() first instead of 0L and ends with 196440
        // instead of 196441. Across these calls, except themeMedium14, 196440 goes with a
        // ColorDefaults value in the first slot and 196441 goes with 0L.
        long unspecifiedColor = ColorDefaults.getUnspecifiedColor();
        long medium32LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(48.0f) & 0xFFFFFFFFL | 4294967296L);
        long medium32Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.0f) & 0xFFFFFFFFL | 4294967296L);
        medium32Style = new writeToParcel(unspecifiedColor, medium32Size, medium32Weight, null, null, (DrawerLayout$SavedState$1) medium32Font, null, medium32Spacing, null, null, null, 0L, null, null, null, null, medium32LineHeight, null, 196440, null);

        DrawerLayout$SavedState$1 tintedRegular13Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss tintedRegular13Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        // This runs during class initialization, so whatever long ColorDefaults returns at that
        // moment is fixed into the value for the life of the class.
        long defaultColor = ColorDefaults.getDefaultColor();
        long tintedRegular13Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(13.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedRegular13LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(23.0f) & 0xFFFFFFFFL | 4294967296L);
        // The 0.2f spacing, against 0.15f in regular13Style, is the only measurement that
        // separates the two. The other differences are the color and its trailing int.
        long tintedRegular13Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.2f) & 0xFFFFFFFFL | 4294967296L);
        tintedRegular13Style = new writeToParcel(defaultColor, tintedRegular13Size, tintedRegular13Weight, null, null, tintedRegular13Font, null, tintedRegular13Spacing, null, null, null, 0L, null, null, null, null, tintedRegular13LineHeight, null, 196440, null);

        DrawerLayout$SavedState$1 tintedMedium13Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss tintedMedium13Weight = dismissAllowingStateLoss.read.read();
        long defaultColor2 = ColorDefaults.getDefaultColor();
        long tintedMedium13Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(13.0f) & 0xFFFFFFFFL | 4294967296L);
        // Uses a 19.0f line height with the 13.0f size, tighter than the 23.0f of the other 13.0f
        // values.
        long tintedMedium13LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(19.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedMedium13Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.0f) & 0xFFFFFFFFL | 4294967296L);
        tintedMedium13Style = new writeToParcel(defaultColor2, tintedMedium13Size, tintedMedium13Weight, null, null, tintedMedium13Font, null, tintedMedium13Spacing, null, null, null, 0L, null, null, null, null, tintedMedium13LineHeight, null, 196440, null);

        DrawerLayout$SavedState$1 tintedRegular16Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss tintedRegular16Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        long defaultColor3 = ColorDefaults.getDefaultColor();
        // The 16.0f, 28.0f and 0.15f values match regular16Style. The differences are the color,
        // the FontFamilies.create route with no cast, and the trailing int.
        long tintedRegular16Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(16.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedRegular16LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(28.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedRegular16Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.15f) & 0xFFFFFFFFL | 4294967296L);
        tintedRegular16Style = new writeToParcel(defaultColor3, tintedRegular16Size, tintedRegular16Weight, null, null, tintedRegular16Font, null, tintedRegular16Spacing, null, null, null, 0L, null, null, null, null, tintedRegular16LineHeight, null, 196440, null);

        DrawerLayout$SavedState$1 tintedMedium15Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss tintedMedium15Weight = dismissAllowingStateLoss.read.read();
        long defaultColor4 = ColorDefaults.getDefaultColor();
        long tintedMedium15Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(15.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedMedium15LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(20.0f) & 0xFFFFFFFFL | 4294967296L);
        long tintedMedium15Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.0f) & 0xFFFFFFFFL | 4294967296L);
        tintedMedium15Style = new writeToParcel(defaultColor4, tintedMedium15Size, tintedMedium15Weight, null, null, tintedMedium15Font, null, tintedMedium15Spacing, null, null, null, 0L, null, null, null, null, tintedMedium15LineHeight, null, 196440, null);

        DrawerLayout$SavedState$1 accentRegular18Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss accentRegular18Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        // accentRegular18Style is the only one built with getPrimaryColor().
        long primaryColor = ColorDefaults.getPrimaryColor();
        long accentRegular18Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(18.0f) & 0xFFFFFFFFL | 4294967296L);
        long accentRegular18LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 4294967296L);
        long accentRegular18Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.2f) & 0xFFFFFFFFL | 4294967296L);
        accentRegular18Style = new writeToParcel(primaryColor, accentRegular18Size, accentRegular18Weight, null, null, accentRegular18Font, null, accentRegular18Spacing, null, null, null, 0L, null, null, null, null, accentRegular18LineHeight, null, 196440, null);

        // All five theme values pass 0L first, so none of them carries a ColorDefaults color.
        onFindViewById themeMedium16Font = DrawerLayout$SavedState$1.RemoteActionCompatParcelizer.IconCompatParcelizer();
        dismissAllowingStateLoss themeMedium16Weight = dismissAllowingStateLoss.read.read();
        long themeMedium16Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(16.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeMedium16LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(28.0f) & 0xFFFFFFFFL | 4294967296L);
        // The 0.5f spacing appears only in themeMedium16 and themeRegular18.
        long themeMedium16Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.5f) & 0xFFFFFFFFL | 4294967296L);
        writeToParcel themeMedium16 = new writeToParcel(0L, themeMedium16Size, themeMedium16Weight, null, null, (DrawerLayout$SavedState$1) themeMedium16Font, null, themeMedium16Spacing, null, null, null, 0L, null, null, null, null, themeMedium16LineHeight, null, 196441, null);

        DrawerLayout$SavedState$1 themeRegular18Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss themeRegular18Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        long themeRegular18Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(18.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeRegular18LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeRegular18Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.5f) & 0xFFFFFFFFL | 4294967296L);
        writeToParcel themeRegular18 = new writeToParcel(0L, themeRegular18Size, themeRegular18Weight, null, null, themeRegular18Font, null, themeRegular18Spacing, null, null, null, 0L, null, null, null, null, themeRegular18LineHeight, null, 196441, null);

        DrawerLayout$SavedState$1 themeRegular16Font = FontFamilies.create(DrawerLayout$SavedState$1.RemoteActionCompatParcelizer);
        dismissAllowingStateLoss themeRegular16Weight = dismissAllowingStateLoss.read.IconCompatParcelizer();
        long themeRegular16Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(16.0f) & 0xFFFFFFFFL | 4294967296L);
        // Shares the 16.0f size with themeMedium16 but pairs it with a 20.0f line height instead
        // of 28.0f.
        long themeRegular16LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(20.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeRegular16Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.15f) & 0xFFFFFFFFL | 4294967296L);
        writeToParcel themeRegular16 = new writeToParcel(0L, themeRegular16Size, themeRegular16Weight, null, null, themeRegular16Font, null, themeRegular16Spacing, null, null, null, 0L, null, null, null, null, themeRegular16LineHeight, null, 196441, null);

        onFindViewById themeMedium14Font = DrawerLayout$SavedState$1.RemoteActionCompatParcelizer.IconCompatParcelizer();
        dismissAllowingStateLoss themeMedium14Weight = dismissAllowingStateLoss.read.read();
        long themeMedium14Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(14.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeMedium14LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(18.0f) & 0xFFFFFFFFL | 4294967296L);
        // Only size and line height are computed here. The spacing slot gets a literal 0L rather
        // than a packed value, and the trailing int is 196569 rather than 196441.
        writeToParcel themeMedium14 = new writeToParcel(0L, themeMedium14Size, themeMedium14Weight, null, null, (DrawerLayout$SavedState$1) themeMedium14Font, null, 0L, null, null, null, 0L, null, null, null, null, themeMedium14LineHeight, null, 196569, null);

        onFindViewById themeMedium22Font = DrawerLayout$SavedState$1.RemoteActionCompatParcelizer.IconCompatParcelizer();
        dismissAllowingStateLoss themeMedium22Weight = dismissAllowingStateLoss.read.read();
        long themeMedium22Size = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(22.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeMedium22LineHeight = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(28.0f) & 0xFFFFFFFFL | 4294967296L);
        long themeMedium22Spacing = isRemoving.MediaBrowserCompat$CustomActionResultReceiver(Float.floatToIntBits(0.0f) & 0xFFFFFFFFL | 4294967296L);
        writeToParcel themeMedium22 = new writeToParcel(0L, themeMedium22Size, themeMedium22Weight, null, null, (DrawerLayout$SavedState$1) themeMedium22Font, null, themeMedium22Spacing, null, null, null, 0L, null, null, null, null, themeMedium22LineHeight, null, 196441, null);

        // themeMedium22, themeRegular18, themeMedium16, themeRegular16 and themeMedium14 fill
        // positions 7, 8, 10, 11 and 14, and every other slot is null apart from 22847 near the
        // end. All five share one type, so a reordered argument compiles and shows up only at
        // runtime.
        theme = new setPrompt(null, null, null, null, null, null, themeMedium22, themeRegular18, null, themeMedium16, themeRegular16, null, null, themeMedium14, null, 22847, null);
    }
}
