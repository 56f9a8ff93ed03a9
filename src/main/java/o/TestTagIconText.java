/*
 * Compose function that draws an icon followed by a text, tagging each for tests as
 * "testTag_icon_" or "testTag_text_" plus the caller's tag. It packs $changed and $default into
 * dirty bits, skips when every input reads as unchanged, and otherwise builds tagged modifiers and
 * calls the icon and text composables. Ending the restart group registers Content, so a
 * recomposition reruns this function with the same arguments.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TestTagIconText {
    public static final void errorTextWithIcon(final String tag, final IconImage widget,
            long iconColor, long textColor, final String text, final TextStyleSpec modifier,
            UiComposer $composer, int $changed, int $default) {
        NullChecks.checkNotNull((Object)
                tag, "");
        NullChecks.checkNotNull(widget, "");
        NullChecks.checkNotNull((Object)
                text, "");
        NullChecks.checkNotNull(modifier, "");
        // This start must be matched by endRestartGroup below, which both branches reach.
        UiComposer composer = $composer.startRestartGroup(1646827220);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: tag bits 1–3 (mask 14), widget 4–6, iconColor
        // 7–9, textColor 10–12, text 13–15 and modifier 16–18. A defaulted parameter writes 6 into
        // its slot. Otherwise, if the caller left the slot empty, the composer's answer writes 4
        // for changed or 2 for same, so widget gets 32 or 16.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composer.changed(tag) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.changed(widget) ? 32 : 16;
        }

        int iconColorDefault = $default & 4;
        if (iconColorDefault != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= composer.changed(iconColor) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }

        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }

        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }

        // Nothing changed and skipping is allowed: keep the previous content.
        if ((dirty & 374491) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The unspecified color is filled in only on this path, after the skip check.
            if (iconColorDefault != 0) {
                ColorValue.Companion colorCompanion = ColorValue.Companion;
                iconColor = colorCompanion.getUnspecified();
            }

            CompositionTracer tracer = CompositionTracing.tracer;
            if (tracer != null && tracer.isTraceInProgress()) {
                NullChecks.checkNotNull((Object) "com.bp.mobile.bpme.homelibrary.ui"
                                + ".custom.ErrorTextWithIcon (ErrorTextWithIcon.kt:18)", "");
            }

            // Pads the icon by 3 dp on the first side only. The trailing 14 flags the other three
            // sizes as defaults.
            UiModifier iconModifier = PaddingModifiers.padding((UiModifier) UiModifier.Companion,
                    Dimensions.dp(3.0F), 0.0F, 0.0F, 0.0F, 14);
            // A tag "pin" yields "testTag_icon_pin" here and "testTag_text_pin" for the text.
            String iconTag = (new StringBuilder()).append("testTag_icon_").append(tag).toString();
            NullChecks.checkNotNull(iconModifier, "");
            NullChecks.checkNotNull((Object) iconTag, "");
            // The inner semantics sets the test tag, and the outer one applies the shared icon
            // callback.
            UiModifier iconSemantics = SemanticsModifiers
                    .semantics(SemanticsModifiers.semantics(iconModifier, false,
                    (Function1) (new TestTagModifier(iconTag)))
                    , false, (Function1) IconSemanticsLambda.INSTANCE);
            // (dirty >> 3) & 14 moves widget's slot into the icon's first-argument slot. 48 marks
            // the null second argument as static, and (dirty << 3) & 7168 moves iconColor into the
            // fourth slot.
            int shifted = dirty >> 3;
            IconComposables.icon(widget, null, iconSemantics, iconColor, composer,
                    shifted & 14 | 48 | dirty << 3 & 7168, 0);
            UiModifier textModifier = (UiModifier) UiModifier.Companion;
            String textTag = (new StringBuilder()).append("testTag_text_").append(tag).toString();
            NullChecks.checkNotNull(textModifier, "");
            NullChecks.checkNotNull((Object) textTag, "");
            // dirty >> 12 & 14 moves text into the first slot and shifted & 896 moves textColor
            // into the third. The modifier slot is passed unshifted in the second flags word, and
            // 32760 marks the remaining arguments as defaulted.
            TextComposables.text(text, SemanticsModifiers
            .semantics(SemanticsModifiers.semantics(
                            textModifier, false, (Function1) (new TestTagModifier(textTag)))
                    , false,
                            (Function1) TextSemanticsLambda.INSTANCE), textColor,
                    0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, modifier, composer,
                    dirty >> 12 & 14 | shifted & 896, dirty & 458752, 32760);
        }

        // A null scope means no restart is registered.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (new Content(tag, widget, iconColor, textColor,
                    text, modifier, $changed, $default)));
        }

    }

    // Runs the composable again with the same arguments when its scope is recomposed.
    static final class Content extends Lambda implements Function2 {
        private String tag;
        private IconImage widget;
        private long iconColor;
        private long textColor;
        private String text;
        private TextStyleSpec modifier;
        private int changed;
        private int defaultBits;

        /**
         * Captures every argument, including iconColor after any default was resolved.
         */
        Content(String tag, IconImage widget, long iconColor, long textColor, String text, TextStyleSpec modifier,
                int changed, int defaultBits) {
            super(2);
            this.tag = tag;
            this.widget = widget;
            this.iconColor = iconColor;
            this.textColor = textColor;
            this.text = text;
            this.modifier = modifier;
            this.changed = changed;
            this.defaultBits = defaultBits;
        }

        @Override
        public final Object invoke(Object $composer, Object force) {
            UiComposer $composer2 = (UiComposer)$composer;
            Number $force = (Number) force;
            // ORing 1 sets bit 0, which the skip mask tests, so a rerun never takes the skip
            // branch.
            TestTagIconText.errorTextWithIcon(this.tag, this.widget, this.iconColor, this.textColor,
                    this.text, this.modifier, $composer2, this.changed | 1, this.defaultBits);
            return Unit.INSTANCE;
        }
    }
}
