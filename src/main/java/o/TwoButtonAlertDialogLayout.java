/*
 * Composable entry point for a two-button alert dialog with an optional title, a message, and
 * negative and positive buttons. It builds per-argument change flags and resolves defaults: an
 * omitted title becomes null and an omitted shape becomes the Material 3 ExtraLarge shape. It then
 * remembers a visibility state that starts at true, and while that state holds it emits the dialog
 * content with NoRippleTheme provided. Both button handlers set the state to false after running
 * the caller's callback. A restart lambda registered at the end reruns the whole call with the
 * resolved arguments when the composition invalidates it.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoButtonAlertDialogLayout {
    /**
     * message, negativeText, onNegativeClick, positiveText and onPositiveClick must be non-null,
     * while title may be null. Bits 1 to 64 of defaults mark arguments one to seven as omitted,
     * but only bits 1 and 64 replace a value. Each argument's flags in changed take three bits,
     * starting at bit 1; bit 0 is the force flag.
     */
    public static final void TwoButtonsAlertDialogLayout(Function2<? super Composer, ? super Integer, Unit> title, String message, String negativeText, Function0<Unit> onNegativeClick, String positiveText, Function0<Unit> onPositiveClick, androidx.compose.ui.graphics.Shape buttonColors, Composer composer, int changed, int defaults) {
        androidx.compose.ui.graphics.Shape buttonColors2;
        Function2<? super Composer, ? super Integer, Unit> title2;
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(negativeText, "");
        Intrinsics.checkNotNullParameter(onNegativeClick, "");
        Intrinsics.checkNotNullParameter(positiveText, "");
        Intrinsics.checkNotNullParameter(onPositiveClick, "");
        Composer restartComposer = composer.startRestartGroup(1717229825);
        int titleDefault = defaults & 1;
        // Title flags work as follows. An omitted title is marked 6. An empty slot (0) is filled
        // by asking the composer, giving 4 if changed and 2 if unchanged. Otherwise the caller's
        // bits are kept, so changed = 0 with a new title gives dirty = 4.
        int dirty = titleDefault != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (true != restartComposer.changed(title) ? 2 : 4) : changed;
        // The blocks that follow repeat this for each slot: omitted arguments get that slot's 6
        // pattern (48, 384, 3072, ...), and empty slots are filled by the composer.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= true != restartComposer.changed(message) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= true != restartComposer.changed(negativeText) ? 128 : 256;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= true != restartComposer.changed((Object) onNegativeClick) ? 1024 : 2048;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= true != restartComposer.changed(positiveText) ? 8192 : 16384;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= true != restartComposer.changed((Object) onPositiveClick) ? 65536 : 131072;
        }
        if ((3670016 & changed) == 0) {
            // The shape is marked unchanged (524288) whenever bit 64 is set or the composer sees
            // no change. It is marked changed (1048576) only when it is supplied and differs, and
            // it never gets the 6 pattern.
            dirty |= (defaults & 64) == 0 && restartComposer.changed(buttonColors) ? 1048576 : 524288;
        }
        // Skip the body only when no argument changed and the composer allows skipping
        if ((2995931 & dirty) != 599186 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are computed on a normal call or when the composer reports them invalid. A
            // forced call (bit 0 set, as the restart lambda passes) reuses the already-resolved
            // arguments.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (titleDefault != 0) {
                    title2 = null;
                } else {
                    title2 = title;
                }
                if ((defaults & 64) != 0) {
                    // Guess: Material 3's dialog shape, ShapeDefaults.ExtraLarge.
                    androidx.compose.material3.ShapeDefaults defaultsHolder = androidx.compose.material3.ShapeDefaults.INSTANCE;
                    buttonColors2 = defaultsHolder.getExtraLarge();
                    // Clearing bits 19-21 (the complement of 3670016) leaves the shape's slot at
                    // 0, because the value now comes from ShapeDefaults rather than from the
                    // caller.
                    dirty &= -3670017;
                } else {
                    buttonColors2 = buttonColors;
                }
            } else {
                // On a forced call the defaults group is skipped, but the shape slot is still
                // cleared when bit 64 is set so the flags match those of a normal call.
                restartComposer.skipToGroupEnd();
                buttonColors2 = buttonColors;
                title2 = title;
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.TwoButtonsAlertDialogLayout (TwoButtonAlertDialogLayout.kt:20)", "");
            }
            // Remembered visibility state of the dialog, initially visible
            restartComposer.startReplaceableGroup(-492369756);
            Object cached = restartComposer.rememberedValue();
            Composer.Companion emptyHolder = Composer.Companion;
            if (cached == Composer.Companion.getEmpty()) {
                // Under structuralEqualityPolicy, writing false again over false does not
                // invalidate anything. Since no code here sets the state back to true, a dismissed
                // dialog stays hidden for as long as this call keeps its remembered slot.
                cached = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cached);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.runtime.MutableState<Boolean> showDialog = (androidx.compose.runtime.MutableState<Boolean>) cached;
            // When the state is false nothing is emitted, but the restart group still ends below,
            // so the call can recompose later.
            if ((Boolean) ((androidx.compose.runtime.State) showDialog).getValue()) {
                androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[1];
                // Guess: the dialog provides the no-ripple theme.
                androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material.ripple.RippleTheme> local = androidx.compose.material.ripple.RippleThemeKt.getLocalRippleTheme();
                NoRippleTheme localValue = NoRippleTheme.INSTANCE;
                // LocalRippleTheme is bound to NoRippleTheme.INSTANCE, and the array goes with the
                // content lambda to getBaselineAlignedChildIndex.RemoteActionCompatParcelizer.
                providedValues[0] = local.provides(localValue);
                // Captures every resolved argument plus the whole dirty bitfield; each child
                // lambda extracts its own argument's slot from that bitfield.
                final class DialogContent extends Lambda implements Function2 {
                    private Function2<Composer, Integer, Unit> title;
                    private androidx.compose.ui.graphics.Shape buttonColors;
                    private int dirty;
                    private Function0<Unit> onPositiveClick;
                    private androidx.compose.runtime.MutableState<Boolean> showDialog;
                    private String positiveText;
                    private Function0<Unit> onNegativeClick;
                    private String negativeText;
                    private String message;

                    DialogContent(Function2<? super Composer, ? super Integer, Unit> title,
                            androidx.compose.ui.graphics.Shape buttonColors, int dirty, Function0<Unit> onPositiveClick,
                            androidx.compose.runtime.MutableState<Boolean> showDialog, String positiveText, Function0<Unit> onNegativeClick,
                            String negativeText, String message) {
                        super(2);
                        this.title = (Function2<Composer, Integer, Unit>) title;
                        this.buttonColors = buttonColors;
                        this.dirty = dirty;
                        this.onPositiveClick = onPositiveClick;
                        this.showDialog = showDialog;
                        this.positiveText = positiveText;
                        this.onNegativeClick = onNegativeClick;
                        this.negativeText = negativeText;
                        this.message = message;
                    }

                    @Override
                    public final Object invoke(Object composerObject, Object changedObject) {
                        Composer innerComposer = (Composer) composerObject;
                        if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.TwoButtonsAlertDialogLayout.<anonymous> (TwoButtonAlertDialogLayout.kt:32)", "");
                            }
                            // Guess: white.
                            long containerColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
                            // EmptyAction fills the first argument, so that callback neither runs
                            // caller code nor changes showDialog.
                            Function0<Unit> onDismiss = (Function0) EmptyAction.INSTANCE;
                            // The confirm and dismiss lambdas share showDialog, so either button
                            // hides the dialog. Each receives the full dirty value and shifts out
                            // its own label slot.
                            Function2 confirmButton = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 2051907028, true,
                                    new PositiveButtonDialog(onPositiveClick, showDialog, dirty, positiveText));
                            Function2 dismissButton = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 448448146, true,
                                    new NegativeButtonDialog(onNegativeClick, showDialog, dirty, negativeText));
                            Function2<Composer, Integer, Unit> titleContent = title;
                            Function2 text = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 190743471, true,
                                    new TextMessageContent(message, dirty));
                            androidx.compose.ui.graphics.Shape colors = buttonColors;
                            int flags = dirty;
                            // The title's slot (bits 1-3, shifted left 15 into 0x70000) and the
                            // shape's slot (bits 19-21, shifted left 3 into 0x1c00000) become the
                            // sixth and eighth argument slots, where titleContent and colors sit.
                            // titleContent is null when the title was omitted.
                            getSupportButtonTintList.IconCompatParcelizer(onDismiss, confirmButton, null, dismissButton, null,
                                    titleContent, text, colors, containerColor, 0L, 0L, 0L, 0.0F, null, innerComposer,
                                    flags << 15 & 0x70000 | 0x6180c36 | flags << 3 & 0x1c00000, 0, 15892);
                        }
                        return Unit.INSTANCE;
                    }
                }
                getBaselineAlignedChildIndex.RemoteActionCompatParcelizer(providedValues, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1568133404, true, new DialogContent(title2, buttonColors2, dirty, onPositiveClick, showDialog, positiveText, onNegativeClick, negativeText, message)), restartComposer, 56);
            }
        } else {
            restartComposer.skipToGroupEnd();
            title2 = title;
            buttonColors2 = buttonColors;
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class DialogRecomposer extends Lambda implements Function2 {
                private Function2<Composer, Integer, Unit> title;
                private String message;
                private String negativeText;
                private Function0<Unit> onNegativeClick;
                private String positiveText;
                private Function0<Unit> onPositiveClick;
                private androidx.compose.ui.graphics.Shape buttonColors;
                private int changed;
                private int defaults;

                DialogRecomposer(Function2<? super Composer, ? super Integer, Unit> title, String message,
                        String negativeText, Function0<Unit> onNegativeClick, String positiveText,
                        Function0<Unit> onPositiveClick, androidx.compose.ui.graphics.Shape buttonColors, int changed,
                        int defaults) {
                    super(2);
                    this.title = (Function2<Composer, Integer, Unit>) title;
                    this.message = message;
                    this.negativeText = negativeText;
                    this.onNegativeClick = onNegativeClick;
                    this.positiveText = positiveText;
                    this.onPositiveClick = onPositiveClick;
                    this.buttonColors = buttonColors;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer innerComposer = (Composer) composerObject;
                    Number number = (Number) changedObject;
                    TwoButtonAlertDialogLayout.TwoButtonsAlertDialogLayout(title, message, negativeText, onNegativeClick,
                            positiveText, onPositiveClick, buttonColors, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // The restart lambda is registered on every path, including the skipped one, and it
            // holds title2 and buttonColors2 so the rerun starts from the resolved values.
            recomposeScope.updateScope((Function2) new DialogRecomposer(title2, message, negativeText, onNegativeClick, positiveText, onPositiveClick, buttonColors2, changed, defaults));
        }
    }
}
