/*
 * Shows a single-button alert dialog while a remembered boolean state, created as true, stays
 * true. Clicking the button runs the caller's onButtonClick and then writes false to that state,
 * which removes the dialog on the next recomposition. Content packs each argument's change state
 * into a dirty bit mask and skips its body when nothing changed; otherwise it fills in defaults
 * for content and modifier. It then composes DialogContent, which builds the text and buttons
 * lambdas and hands them, with content and modifier, to
 * getSupportButtonTintList.IconCompatParcelizer. RestartContent calls Content again when Compose
 * restarts this scope.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OneButtonAlertDialogLayout {
    /**
     * message, positiveButtonLabel and onButtonClick must be non-null. content can be left out
     * through bit 0 of defaults and then becomes null, and modifier (a Shape) can be left out
     * through bit 4. Bit 0 of changed forces the body to run.
     */
    public static final void Content(Function2<? super Composer, ? super Integer, Unit> content, final String message, final String positiveButtonLabel, final Function0<Unit> onButtonClick, androidx.compose.ui.graphics.Shape modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter((Object)message, "");
        Intrinsics.checkNotNullParameter((Object)positiveButtonLabel, "");
        Intrinsics.checkNotNullParameter(onButtonClick, "");
        final Composer current = composer.startRestartGroup(-442363971);
        // each parameter owns a group of bits in dirty; a set bit in defaults means the argument was left out
        final int contentDefault = defaults & 0x1;
        int dirty;
        // The slots start at bit 1: content owns 0xE, message 0x70, label 0x380, onButtonClick
        // 0x1C00 and modifier 0xE000. A left-out argument gets 0b011 in its slot (0x6 here).
        // Otherwise, if the caller left the slot at zero, changed() chooses 4 (differs) or 2
        // (same).
        if (contentDefault != 0) {
            dirty = (changed | 0x6);
        }
        else if ((changed & 0xE) == 0x0) {
            dirty = (changed | (current.changed(content) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((defaults & 0x2) != 0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x70) == 0x0) {
            dirty |= (current.changed(message) ? 32 : 16);
        }
        if ((defaults & 0x4) != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x380) == 0x0) {
            dirty |= (current.changed(positiveButtonLabel) ? 256 : 128);
        }
        if ((defaults & 0x8) != 0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0x1C00) == 0x0) {
            dirty |= (current.changed((Object)onButtonClick) ? 2048 : 1024);
        }
        final int modifierDefault = defaults & 0x10;
        // A left-out modifier is not marked 0b011 here. It takes 8192 without a changed() call,
        // and its slot is cleared again once the default is handled.
        if ((0xE000 & changed) == 0x0) {
            dirty |= ((modifierDefault == 0 && current.changed(modifier)) ? 16384 : 8192);
        }
        // 0xB6DB keeps bit 0 and the low and high bit of all five slots, and 0x2492 requires every
        // slot to read 0b001 or 0b011 with no force bit. With all five arguments unchanged, dirty
        // is 2+16+128+1024+8192 = 0x2492, so a skipping composer skips the body. A changed message
        // adds 32 instead of 16, which clears bit 4 under the mask and forces the body to run.
        if ((0xB6DB & dirty) == 0x2492 && current.getSkipping()) {
            current.skipToGroupEnd();
        }
        else {
            current.startDefaults();
            // On a forced restart whose defaults are still valid, the default assignments below
            // are not run and only the modifier slot is cleared.
            if ((changed & 0x1) != 0x0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if (modifierDefault != 0) {
                    // 0xFFFF1FFF clears bits 13–15, the modifier slot, so its state reads as
                    // unknown (0).
                    dirty &= 0xFFFF1FFF;
                }
            }
            else {
                if (contentDefault != 0) {
                    content = null;
                }
                if (modifierDefault != 0) {
                    // Guess: Material 3's dialog shape, ShapeDefaults.ExtraLarge.
                    modifier = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge();
                    dirty &= 0xFFFF1FFF;
                }
            }
            current.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.OneButtonAlertDialogLayout (OneButtonAlertDialogLayout.kt:20)", "");
            }
            // remembered visibility state, created once with the value true
            current.startReplaceableGroup(-492369756);
            Object remembered = current.rememberedValue();
            // Later passes get the same state object back, so the false written by the click
            // handler survives recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                current.updateRememberedValue(remembered);
            }
            current.endReplaceableGroup();
            final androidx.compose.runtime.MutableState<Boolean> visible = (androidx.compose.runtime.MutableState<Boolean>) remembered;
            // Reading the state here ties this restart scope to it, so the write of false
            // recomposes Content and drops the dialog. Nothing in this code sets it back to true.
            if ((Boolean) ((androidx.compose.runtime.State) visible).getValue()) {
                // the dialog with the message text and its single positive button
                final class DialogContent extends Lambda implements Function2 {
                    private Function2<Composer, Integer, Unit> content;
                    private androidx.compose.ui.graphics.Shape modifier;
                    private int changed;
                    private Function0<Unit> onButtonClick;
                    private androidx.compose.runtime.MutableState<Boolean> visible;
                    private String positiveButtonLabel;
                    private String message;

                    DialogContent(final Function2<? super Composer, ? super Integer, Unit> content, final androidx.compose.ui.graphics.Shape modifier, final int changed, final Function0<Unit> onButtonClick, final androidx.compose.runtime.MutableState<Boolean> visible, final String positiveButtonLabel, final String message) {
                        super(2);
                        this.content = (Function2<Composer, Integer, Unit>) content;
                        this.modifier = modifier;
                        this.changed = changed;
                        this.onButtonClick = onButtonClick;
                        this.visible = visible;
                        this.positiveButtonLabel = positiveButtonLabel;
                        this.message = message;
                    }

                    @Override
                    public final Object invoke(final Object o, final Object o2) {
                        final Composer composer = (Composer)o;
                        // The mask 0xB reads bit 0 (force) and this lambda's slot. A value of 2
                        // means unforced and unchanged, so a skipping composer emits nothing.
                        if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        }
                        else {
                            if (ComposerKt.isTraceInProgress()) {
                                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.OneButtonAlertDialogLayout.<anonymous> (OneButtonAlertDialogLayout.kt:30)", "");
                            }
                            // Guess: white.
                            final long backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
                            final Function0<Unit> onDismiss = (Function0) OneButtonAlertDialogLayoutEmpty.INSTANCE;
                            final Function2 buttons = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2102299824, true, new OneButtonAlertDialogLayoutButtons(this.onButtonClick, this.visible, this.changed, this.positiveButtonLabel));
                            final Function2<Composer, Integer, Unit> content = this.content;
                            final Function2 text = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -851793429, true, new OneButtonAlertDialogLayoutText(this.message, this.changed));
                            final androidx.compose.ui.graphics.Shape modifier = this.modifier;
                            final int changed = this.changed;
                            // changed << 15 & 0x70000 moves content's slot (0xE) to the sixth
                            // argument's slot, and changed << 9 & 0x1C00000 moves modifier's slot
                            // (0xE000) to the eighth. 0x6180036 marks the first, second, seventh
                            // and ninth arguments 0b011. The defaults mask 15900 (0x3E1C) sets
                            // bits 2–4 and 9–13, so the three nulls and arguments 9 to 13 take the
                            // callee's defaults.
                            getSupportButtonTintList.IconCompatParcelizer(onDismiss, buttons, null, null, null, content, text, modifier, backgroundColor, 0L, 0L, 0L, 0.0F, null, composer, changed << 15 & 0x70000 | 0x6180036 | changed << 9 & 0x1C00000, 0, 15900);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Guess: the dialog provides the no-ripple theme.
                getBaselineAlignedChildIndex.RemoteActionCompatParcelizer(new androidx.compose.runtime.ProvidedValue[] { androidx.compose.material.ripple.RippleThemeKt.getLocalRippleTheme().provides(NoRippleTheme.INSTANCE) }, (Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(current, -1197250408, true, new DialogContent(content, modifier, dirty, onButtonClick, visible, positiveButtonLabel, message)), current, 56);
            }
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it, and then
        // no restart lambda is registered.
        final androidx.compose.runtime.ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // calls this function again with the same arguments
            final class RestartContent extends Lambda implements Function2 {
                private Function2<Composer, Integer, Unit> content;
                private String message;
                private String positiveButtonLabel;
                private Function0<Unit> onButtonClick;
                private androidx.compose.ui.graphics.Shape modifier;
                private int changed;
                private int defaults;

                RestartContent(final Function2<? super Composer, ? super Integer, Unit> content, final String message, final String positiveButtonLabel, final Function0<Unit> onButtonClick, final androidx.compose.ui.graphics.Shape modifier, final int changed, final int defaults) {
                    super(2);
                    this.content = (Function2<Composer, Integer, Unit>) content;
                    this.message = message;
                    this.positiveButtonLabel = positiveButtonLabel;
                    this.onButtonClick = onButtonClick;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer linearLayoutCompat = (Composer)o;
                    ((Number)o2).intValue();
                    // The caller's original changed, not dirty, is passed with bit 0 set. That bit
                    // keeps the body from being skipped and takes the forced branch of the
                    // defaults step.
                    OneButtonAlertDialogLayout.Content(this.content, this.message, this.positiveButtonLabel, this.onButtonClick, this.modifier, linearLayoutCompat, this.changed | 0x1, this.defaults);
                    return Unit.INSTANCE;
                }
            }
            // Content and modifier here hold the values after the default step above, and defaults
            // is passed unchanged.
            scope.updateScope((Function2)new RestartContent(content, message, positiveButtonLabel, onButtonClick, modifier, changed, defaults));
        }
    }
}
