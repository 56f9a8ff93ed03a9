/*
 * Composable full-width button with a text label. GreenButton packs a change state for each of its
 * eight parameters into one dirty int and skips the whole body when all of them are unchanged.
 * Otherwise it fills in omitted parameters and builds the modifier, shape and elevation. It passes
 * these, with a label lambda, to the underlying button call. Two flag ints drive it: changed from
 * the caller, and defaults, whose bit n marks parameter n as omitted. Before returning it
 * registers a restart lambda that calls GreenButton again.
 */
package app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GreenButtonKt {
    public static final void GreenButton(float height, String testTag, boolean enabled, String text, LabelStyle textStyle,
            float cornerRadius, ButtonPalette colors, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        NullChecks.checkParameter((Object) text, "");
        NullChecks.checkParameter(onClick, "");
        // Opens the restartable group that endRestartGroup closes at the end; the key identifies
        // this call's group.
        Composer restartComposer = composer.startRestartGroup(1555776579);
        // Collect the change flags of each parameter
        int heightDefault = defaults & 1;
        int dirty;
        if (heightDefault != 0) {
            // An omitted height gets 6 in its slot, which the skip test below accepts just like
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int testTagDefault = defaults & 2;
        String tag;
        if (testTagDefault != 0) {
            dirty |= 0x30;
            tag = testTag;
        } else if ((changed & 0x70) == 0) {
            tag = testTag;
            dirty |= restartComposer.changed(testTag) ? 32 : 16;
        } else {
            tag = testTag;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(text) ? 2048 : 1024;
        }
        LabelStyle style;
        if ((changed & 0xe000) == 0) {
            int styleFlag;
            // An omitted style is marked unchanged (8192) without asking the composer.
            if ((defaults & 0x10) == 0) {
                style = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                style = textStyle;
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        } else {
            style = textStyle;
        }
        int radiusDefault = defaults & 0x20;
        if (radiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            // Omitted colors are likewise marked unchanged (524288) whatever value was passed.
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(colors) ? 1048576 : 524288;
        }
        int clickFlag;
        if ((defaults & 0x80) != 0) {
            clickFlag = 12582912;
            dirty |= clickFlag;
        } else if ((0x1c00000 & changed) == 0) {
            clickFlag = restartComposer.changed((Object) onClick) ? 8388608 : 4194304;
            dirty |= clickFlag;
        }
        ButtonPalette palette;
        // Skip when nothing changed and skipping is allowed
        if ((0x16db6db & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            palette = colors;
        } else {
            restartComposer.startDefaults();
            int traceOn = 1;
            // The restart lambda below sets bit 0 of changed. With it, unless the composer has
            // flagged defaults invalid, the defaults step is skipped and the values passed in are
            // used, with the slots of omitted style and colors cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                palette = colors;
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                // Fresh defaults are height 46 dp, an empty tag, enabled, the theme's button text
                // style, 5 dp corners and the default button colors. The style and colors slots
                // are cleared once filled.
                if (heightDefault != 0) {
                    height = Dimensions.dp(46.0F);
                }
                if (testTagDefault != 0) {
                    tag = "";
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    style = AppTypography.current().button;
                    dirty &= ~0xe000;
                }
                if (radiusDefault != 0) {
                    cornerRadius = Dimensions.dp(5.0F);
                }
                if ((defaults & 0x40) != 0) {
                    ButtonStyleDefaults buttonDefaults = ButtonStyleDefaults.INSTANCE;
                    palette = ButtonStyleDefaults.colors(restartComposer, 32768);
                    dirty &= ~0x380000;
                } else {
                    palette = colors;
                }
            }
            restartComposer.endDefaults();
            TraceHook hook = CompositionTracing.tracer;
            if ((hook == null || !hook.isEnabled() ? 0 : traceOn) != 0) {
                NullChecks.checkParameter((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.BpButton (BpGreenButton.kt:22)",
                        "");
            }
            UiModifier sized = SizeModifiers.height(SizeModifiers.fillWidth((UiModifier) UiModifier.EMPTY), height);
            // The tag always gets the prefix: tag "pay" gives "testTag_button_pay", and the
            // default empty tag gives just "testTag_button_".
            String tagValue = new StringBuilder().append("testTag_button_").append(tag).toString();
            NullChecks.checkParameter(sized, "");
            NullChecks.checkParameter((Object) tagValue, "");
            // The modifier fills the width at the resolved height. It then adds two semantics
            // blocks: one built from the tag string by TestTagModifier, then the shared
            // ModifierLambda block.
            UiModifier modifier = SemanticsModifiers.semantics(SemanticsModifiers.semantics(sized, false,
                    (Function1) new TestTagModifier(tagValue)), false,
                    (Function1) GreenButtonKt$ModifierLambda.INSTANCE);
            RoundedShape shape = CornerShapes.rounded(cornerRadius);
            ButtonStyleDefaults buttonDefaults = ButtonStyleDefaults.INSTANCE;
            // Only the 0 dp default elevation is given; the default mask 30 sets bits 1-4, marking
            // the other four elevation arguments as omitted.
            ButtonShadow shadow = ButtonStyleDefaults.elevation(Dimensions.dp(0.0F), 0.0F, 0.0F, 0.0F, 0.0F,
                    restartComposer, 262150, 30);
            // Draws the button label
            final class GreenButtonContent extends kotlin.jvm.internal.Lambda implements ComposableContent {
                /**
                 * These fields capture the label text, the resolved style and the dirty flags of
                 * the composition that built this lambda.
                 */
                private String text;
                private LabelStyle textStyle;
                private int changedFlags;

                @Override
                public final Object invoke(Object first, Object second, Object third) {
                    ButtonRowScope rowScope = (ButtonRowScope) first;
                    Composer contentComposer = (Composer) second;
                    int flags = ((Number) third).intValue();
                    NullChecks.checkParameter(rowScope, "");
                    // Skips when, under mask 0x51, only bit 4 of the flags is set and the composer
                    // allows skipping.
                    if ((flags & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        TraceHook contentHook = CompositionTracing.tracer;
                        if ((contentHook != null && contentHook.isEnabled() ? 1 : 0) != 0) {
                            NullChecks.checkParameter((Object) "com.bp.mobile.bpme.homelibrary.ui.custom.BpButton.<anonymous> (BpGreenButton.kt:43)",
                                    "");
                        }
                        String label = this.text;
                        LabelStyle labelStyle = this.textStyle;
                        int outerFlags = changedFlags;
                        // outerFlags >> 9 & 0xe moves text's slot (bits 10-12) to bits 1-3, and
                        // outerFlags << 3 & 0x70000 moves the style slot (bits 13-15) to bits
                        // 16-18. The mask 32766 sets bits 1 to 14, matching the fourteen
                        // placeholder arguments between label and style.
                        TextLabel.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, labelStyle, contentComposer, outerFlags >> 9 & 0xe,
                                outerFlags << 3 & 0x70000, 32766);
                    }
                    return Unit.INSTANCE;
                }

                GreenButtonContent(String text, LabelStyle textStyle, int changedFlags) {
                    super(3);
                    this.text = text;
                    this.textStyle = textStyle;
                    this.changedFlags = changedFlags;
                }
            }
            // The button's flags are rebuilt from dirty. onClick's slot shifts from bits 22-24 to
            // 1-3, enabled stays at bits 7-9, and colors moves from bits 19-21 to 13-15.
            // 0x30000000 fills the content lambda's slot, and 448 sets bits 6-8 for the three null
            // arguments.
            AppCompatCheckedTextView.RemoteActionCompatParcelizer(onClick, modifier, enabled,
                    (ButtonShape) shape, palette, shadow, null, null, null,
                    (ComposableContent) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1703885875, true,
                    new GreenButtonContent(text, style, dirty)), restartComposer,
                    dirty >> 6 & 0xe000 | (0x30000000 | dirty >> 21 & 0xe | dirty & 0x380), 448);
        }
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes the button with the same arguments
            final class GreenButtonUpdate extends kotlin.jvm.internal.Lambda implements Function2 {
                private float height;
                private String testTag;
                private boolean enabled;
                private String text;
                private LabelStyle textStyle;
                private float cornerRadius;
                private ButtonPalette colors;
                private Function0<Unit> onClick;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    Number number = (Number) second;
                    // OR-ing in bit 0 makes the repeated call keep the passed-in values instead of
                    // recomputing defaults, unless the composer marks defaults invalid.
                    GreenButtonKt.GreenButton(height, testTag, enabled, text, textStyle, cornerRadius, colors,
                            onClick, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                GreenButtonUpdate(float height, String testTag, boolean enabled, String text, LabelStyle textStyle,
                        float cornerRadius, ButtonPalette colors, Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    this.height = height;
                    this.testTag = testTag;
                    this.enabled = enabled;
                    this.text = text;
                    this.textStyle = textStyle;
                    this.cornerRadius = cornerRadius;
                    this.colors = colors;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Passes tag, style and palette as they stand after the defaults step, together with
            // the original changed and defaults flags.
            scope.updateScope((Function2) new GreenButtonUpdate(height, tag, enabled, text, style, cornerRadius, palette,
                    onClick, changed, defaults));
        }
    }
}
