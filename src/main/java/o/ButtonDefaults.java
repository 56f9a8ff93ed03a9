/*
 * Supplies shared default values for buttons: paddings and sizes computed once in the static
 * initializer, and composable lookups for shapes, colors, elevation and an outlined border. Each
 * composable method opens a replaceable group on the given Composer, resolves its values against
 * that composer, builds one result object and closes the group just before returning. The start
 * and end calls must stay balanced, so code added between them must not return or throw early. The
 * padding and size getters only return the stored fields.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    /**
     * Both paddings are built once at class load, and every call to their getters returns the same
     * instances.
     */
    private static final stopDispatchingItemsChanged defaultPadding;
    private static final stopDispatchingItemsChanged narrowPadding;
    private static final float largeSize;
    private static final float smallSize;

    static {
        // The same two values feed both ends of defaultPadding: 24 dp in the first and third
        // constructor arguments and 8 dp in the second and fourth.
        float horizontalPadding = Dimensions.dp(24.0f);
        float verticalPadding = Dimensions.dp(8.0f);
        defaultPadding = new setHeaderView(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, null);
        float startPadding = Dimensions.dp(16.0f);
        new setHeaderView(startPadding, verticalPadding, horizontalPadding, verticalPadding, null);
        float narrowHorizontalPadding = Dimensions.dp(12.0f);
        // narrowPadding copies its second and fourth values from defaultPadding through read() and
        // RemoteActionCompatParcelizer(), so defaultPadding must be assigned before this point;
        // only the first and third values change, to 12 dp.
        float topPadding = defaultPadding.read();
        float bottomPadding = defaultPadding.RemoteActionCompatParcelizer();
        narrowPadding = new setHeaderView(narrowHorizontalPadding, topPadding, narrowHorizontalPadding, bottomPadding, null);
        largeSize = Dimensions.dp(58.0f);
        smallSize = Dimensions.dp(40.0f);
        onMeasure measure = onMeasure.INSTANCE;
        Dimensions.dp(8.0f);
    }

    private ButtonDefaults() {
    }

    /** Unset bits of {@code defaultsMask} keep the given elevations; set bits take the defaults. */
    public static setSupportButtonTintMode buttonElevation(float firstElevation, float secondElevation, float thirdElevation, float fourthElevation, float fifthElevation, Composer composer, int flags, int defaultsMask) {
        // Every path through the method must reach the matching endReplaceableGroup below, or the
        // composer's groups are left unbalanced.
        composer.startReplaceableGroup(1827791191);
        // Worked example: a defaultsMask of 5 is binary 101, so bits 1 and 4 are set.
        // firstElevation and thirdElevation are then replaced by onMeasure values, and the other
        // three arguments pass through unchanged; bits above 16 have no effect.
        if ((defaultsMask & 1) != 0) {
            onMeasure measure = onMeasure.INSTANCE;
            firstElevation = onMeasure.RemoteActionCompatParcelizer();
        }
        if ((defaultsMask & 2) != 0) {
            onMeasure measure = onMeasure.INSTANCE;
            secondElevation = onMeasure.MediaBrowserCompat$MediaItem$1();
        }
        if ((defaultsMask & 4) != 0) {
            onMeasure measure = onMeasure.INSTANCE;
            thirdElevation = onMeasure.MediaBrowserCompat$MediaItem();
        }
        if ((defaultsMask & 8) != 0) {
            onMeasure measure = onMeasure.INSTANCE;
            fourthElevation = onMeasure.MediaBrowserCompat$ItemReceiver();
        }
        if ((defaultsMask & 16) != 0) {
            onMeasure measure = onMeasure.INSTANCE;
            fifthElevation = onMeasure.write();
        }
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.buttonElevation (Button.kt:674)", "");
        }
        // The five values go to setSupportButtonTintMode in parameter order, after any defaults
        // have been substituted.
        setSupportButtonTintMode elevation = new setSupportButtonTintMode(firstElevation, secondElevation, thirdElevation, fourthElevation, fifthElevation, null);
        composer.endReplaceableGroup();
        return elevation;
    }

    public static stopDispatchingItemsChanged getDefaultPadding() {
        return defaultPadding;
    }

    /**
     * Resolves the onMeasure.IconCompatParcelizer() token through
     * setPopupBackgroundDrawable.RemoteActionCompatParcelizer against the given composer.
     */
    public static setViewCompositionStrategy getShape(Composer composer) {
        composer.startReplaceableGroup(-1234923021);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.<get-shape> (Button.kt:523)", "");
        }
        onMeasure measure = onMeasure.INSTANCE;
        setViewCompositionStrategy shape = setPopupBackgroundDrawable.RemoteActionCompatParcelizer(onMeasure.IconCompatParcelizer(), composer);
        composer.endReplaceableGroup();
        return shape;
    }

    public static stopDispatchingItemsChanged getNarrowPadding() {
        return narrowPadding;
    }

    /**
     * Same lookup as getShape, but the token comes from
     * setCompoundDrawablesRelativeWithIntrinsicBounds.
     */
    public static setViewCompositionStrategy getOutlinedShape(Composer composer) {
        composer.startReplaceableGroup(-2045213065);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.<get-outlinedShape> (Button.kt:532)", "");
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds drawableBounds = setCompoundDrawablesRelativeWithIntrinsicBounds.INSTANCE;
        setViewCompositionStrategy shape = setPopupBackgroundDrawable.RemoteActionCompatParcelizer(setCompoundDrawablesRelativeWithIntrinsicBounds.IconCompatParcelizer(), composer);
        composer.endReplaceableGroup();
        return shape;
    }

    /**
     * Same lookup as getShape, with the token taken from setTextFuture.read().
     */
    public static setViewCompositionStrategy getTextShape(Composer composer) {
        composer.startReplaceableGroup(-349121587);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.<get-textShape> (Button.kt:535)", "");
        }
        setTextFuture textFuture = setTextFuture.INSTANCE;
        setViewCompositionStrategy shape = setPopupBackgroundDrawable.RemoteActionCompatParcelizer(setTextFuture.read(), composer);
        composer.endReplaceableGroup();
        return shape;
    }

    public static float getLargeSize() {
        return largeSize;
    }

    public static float getSmallSize() {
        return smallSize;
    }

    /**
     * Each value starts from its own onMeasure token and is resolved against the composer through
     * AppCompatEditText.read.
     */
    public static setSupportCheckMarkTintMode buttonColors(Composer composer, int flags) {
        composer.startReplaceableGroup(-339300779);
        onMeasure measure = onMeasure.INSTANCE;
        long backgroundColor = AppCompatEditText.read(onMeasure.MediaBrowserCompat$CustomActionResultReceiver(), composer);
        long foregroundColor = AppCompatEditText.read(onMeasure.MediaDescriptionCompat(), composer);
        // The two disabled values are then combined with a factor by
        // get.MediaBrowserCompat$CustomActionResultReceiver: 0.12f for the background and 0.38f
        // for the foreground.
        long disabledBackgroundColor = get.MediaBrowserCompat$CustomActionResultReceiver(AppCompatEditText.read(onMeasure.read(), composer), 0.12f);
        long disabledForegroundColor = get.MediaBrowserCompat$CustomActionResultReceiver(AppCompatEditText.read(onMeasure.MediaBrowserCompat$SearchResultReceiver(), composer), 0.38f);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.buttonColors (Button.kt:547)", "");
        }
        // Argument order is enabled background, enabled foreground, disabled background, then
        // disabled foreground; swapping any two changes which state shows which value.
        setSupportCheckMarkTintMode colors = new setSupportCheckMarkTintMode(backgroundColor, foregroundColor, disabledBackgroundColor, disabledForegroundColor, null);
        composer.endReplaceableGroup();
        return colors;
    }

    public static setSupportCheckMarkTintMode outlinedButtonColors(Composer composer, int flags) {
        composer.startReplaceableGroup(-1778526249);
        get.RemoteActionCompatParcelizer colorCompanion = get.RemoteActionCompatParcelizer;
        // Both background values are the constant from colorCompanion.write(). It is read without
        // the composer and never scaled, so enabled and disabled outlined buttons share one
        // background.
        long backgroundColor = colorCompanion.write();
        setCompoundDrawablesRelativeWithIntrinsicBounds drawableBounds = setCompoundDrawablesRelativeWithIntrinsicBounds.INSTANCE;
        long foregroundColor = AppCompatEditText.read(setCompoundDrawablesRelativeWithIntrinsicBounds.MediaBrowserCompat$CustomActionResultReceiver(), composer);
        long disabledBackgroundColor = colorCompanion.write();
        // Only the disabled foreground is scaled, by the same 0.38f factor buttonColors uses for
        // its foreground.
        long disabledForegroundColor = get.MediaBrowserCompat$CustomActionResultReceiver(AppCompatEditText.read(setCompoundDrawablesRelativeWithIntrinsicBounds.write(), composer), 0.38f);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.outlinedButtonColors (Button.kt:624)", "");
        }
        setSupportCheckMarkTintMode colors = new setSupportCheckMarkTintMode(backgroundColor, foregroundColor, disabledBackgroundColor, disabledForegroundColor, null);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Mirrors outlinedButtonColors, except that the foreground tokens come from setTextFuture
     * instead of setCompoundDrawablesRelativeWithIntrinsicBounds.
     */
    public static setSupportCheckMarkTintMode textButtonColors(Composer composer) {
        composer.startReplaceableGroup(-1402274782);
        get.RemoteActionCompatParcelizer colorCompanion = get.RemoteActionCompatParcelizer;
        long backgroundColor = colorCompanion.write();
        setTextFuture textFuture = setTextFuture.INSTANCE;
        long foregroundColor = AppCompatEditText.read(setTextFuture.IconCompatParcelizer(), composer);
        long disabledBackgroundColor = colorCompanion.write();
        long disabledForegroundColor = get.MediaBrowserCompat$CustomActionResultReceiver(AppCompatEditText.read(setTextFuture.MediaBrowserCompat$CustomActionResultReceiver(), composer), 0.38f);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.textButtonColors (Button.kt:648)", "");
        }
        setSupportCheckMarkTintMode colors = new setSupportCheckMarkTintMode(backgroundColor, foregroundColor, disabledBackgroundColor, disabledForegroundColor, null);
        composer.endReplaceableGroup();
        return colors;
    }

    public static ActionMode getOutlinedButtonBorder(Composer composer) {
        composer.startReplaceableGroup(-563957672);
        if (ComposerKt.isTraceInProgress()) {
            Intrinsics.checkNotNullParameter("androidx.compose.material3.ButtonDefaults.<get-outlinedButtonBorder> (Button.kt:744)", "");
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds drawableBounds = setCompoundDrawablesRelativeWithIntrinsicBounds.INSTANCE;
        // The width is a plain float read without the composer, while the color is resolved
        // against it. The color is then wrapped in setContent and passed to ActionMode together
        // with the width.
        float borderWidth = setCompoundDrawablesRelativeWithIntrinsicBounds.read();
        setCompoundDrawablesRelativeWithIntrinsicBounds drawableBounds2 = setCompoundDrawablesRelativeWithIntrinsicBounds.INSTANCE;
        long borderColor = AppCompatEditText.read(setCompoundDrawablesRelativeWithIntrinsicBounds.RemoteActionCompatParcelizer(), composer);
        ActionMode border = new ActionMode(borderWidth, (entryRemoved) new setContent(borderColor, null), null);
        composer.endReplaceableGroup();
        return border;
    }
}
