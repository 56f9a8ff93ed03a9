/*
 * Composable entry point that fills in omitted arguments from the defaults bitmask, resolves an
 * image loader and forwards everything to AsyncImageContent.render. The loader comes from a
 * composition local. When that holds null, ImageLoaders.fromContext builds one from the
 * composition's Context. The change flags are remapped because render takes the loader as an extra
 * third argument, which moves every later parameter slot. The body runs inside a restart group,
 * and when the group returns a scope it is given a lambda that calls this function again.
 */
package o;

import androidx.compose.runtime.Composer;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SingletonAsyncImage {

	public static final void asyncImage(Object model, String contentDescription, ScaleSpec contentScale, androidx.compose.ui.graphics.painter.Painter modifier, androidx.compose.ui.graphics.painter.Painter contentModifier, androidx.compose.ui.graphics.painter.Painter error, Function1<? super ImageRequestState.Stage.Start, Unit> onStart, Function1<? super ImageRequestState.Stage.End, Unit> onEnd, Function1<? super ImageRequestState.Stage.Change, Unit> onChange, ShapeSpec shape, StyleSpec style, float alpha, PlaceholderSpec placeholder, int alignment, Composer linearLayoutCompat, int changed, int changed1, int defaults) {
      // The key identifies this restart group to the composer. endRestartGroup below closes it, so
      // no path may return before that call.
      Composer group = linearLayoutCompat.startRestartGroup(2027616330);
      // Each bit of defaults marks one omitted argument, starting at 4 for contentScale. For
      // example, defaults = 4 | 2048 gives ScaleSpec.DEFAULT and alpha 1.0 and keeps every other
      // argument. Bits 1 and 2 are never tested, so model and contentDescription have no default.
      ScaleSpec contentScale2 = (defaults & 4) != 0 ? (ScaleSpec) ScaleSpec.DEFAULT : contentScale;
      androidx.compose.ui.graphics.painter.Painter modifier2 = (defaults & 8) != 0 ? null : modifier;
      androidx.compose.ui.graphics.painter.Painter contentModifier2 = (defaults & 16) != 0 ? null : contentModifier;
      int changedMasked;
      androidx.compose.ui.graphics.painter.Painter error2;
      // -458753 is ~0x70000, which clears the three change bits of the error slot so the caller's
      // flags for that argument are not passed on with the substituted value.
      if ((defaults & 32) != 0) {
         // without an explicit value the error slot falls back to contentModifier
         changedMasked = changed & -458753;
         error2 = contentModifier2;
      } else {
         changedMasked = changed;
         error2 = error;
      }

      Function1<? super ImageRequestState.Stage.Start, Unit> onStart2 = (defaults & 64) != 0 ? null : onStart;
      Function1<? super ImageRequestState.Stage.End, Unit> onEnd2 = (defaults & 128) != 0 ? null : onEnd;
      Function1<? super ImageRequestState.Stage.Change, Unit> onChange2 = (defaults & 256) != 0 ? null : onChange;
      ShapeSpec shape2 = (defaults & 512) != 0 ? ShapeSpec.Defaults.standard() : shape;
      StyleSpec style2 = (defaults & 1024) != 0 ? StyleSpec.Defaults.standard() : style;
      float alpha2 = (defaults & 2048) != 0 ? 1.0F : alpha;
      PlaceholderSpec placeholder2 = (defaults & 4096) != 0 ? null : placeholder;
      int alignment2;
      int changed1Masked;
      // -7169 is ~0x1C00, which clears alignment's three change bits in the second flag word in
      // the same way.
      if ((defaults & 8192) != 0) {
         alignment2 = AlignmentValues.Defaults.standard();
         changed1Masked = changed1 & -7169;
      } else {
         alignment2 = alignment;
         changed1Masked = changed1;
      }

      // Trace events are emitted only when tracing settings exist and are enabled.
      TraceSettings traceSettings = Tracing.settings;
      if (traceSettings != null && traceSettings.isEnabled()) {
         TraceEvents.start((Object) "coil.compose.AsyncImage (SingletonAsyncImage.kt:43)", "");
      }

      MenuPopupWindow$MenuDropDownListView<ImageLoaderInstance> loaderLocal = ImageLoaderLocal.get();
      TraceSettings traceSettings2 = Tracing.settings;
      if (traceSettings2 != null && traceSettings2.isEnabled()) {
         TraceEvents.start((Object) "coil.compose.ImageLoaderProvidableCompositionLocal.<get-current> (LocalImageLoader.kt:49)", "");
      }

      // the context is only looked up when no loader is provided
      ImageLoaderInstance provided = (ImageLoaderInstance) group.consume((androidx.compose.runtime.CompositionLocal) loaderLocal);
      ImageLoaderInstance imageLoader = provided == null
            ? ImageLoaders.fromContext((Context) group.consume((androidx.compose.runtime.CompositionLocal) ContextLocal.get())) : provided;

      // change flags of this call, moved into the slots of the inner call
      int shifted = changedMasked << 3;
      int shifted1 = changed1Masked << 3;
      // Inserting imageLoader as the third parameter moves each later slot up by three bits.
      // contentScale's flags at bits 7-9 land at bits 10-12. shape's flags at bits 28-30 no longer
      // fit in the first word, so >> 27 & 0xe moves them into bits 1-3 of the second word. The
      // final 0 tells render that none of its own defaults apply.
      AsyncImageContent.render(model, contentDescription, imageLoader, contentScale2, modifier2, contentModifier2, error2, onStart2, onEnd2, onChange2, shape2, style2, alpha2, placeholder2, alignment2, group, 0x248208 | changedMasked & 0x70 | shifted & 0x1c00 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, changedMasked >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000, 0);
      RestartScope endRestartGroup = group.endRestartGroup();
      // A null scope means nothing in the group needs a restart, so no lambda is registered.
      if (endRestartGroup != null) {
         // calls this function again with the resolved arguments when the group restarts
         final class RestartCall extends Lambda implements Function2 {
            private final Object $model;
            private final String $contentDescription;
            private final ScaleSpec $contentScale;
            private final androidx.compose.ui.graphics.painter.Painter $modifier;
            private final androidx.compose.ui.graphics.painter.Painter $contentModifier;
            private final androidx.compose.ui.graphics.painter.Painter $error;
            private final Function1<? super ImageRequestState.Stage.Start, Unit> $onStart;
            private final Function1<? super ImageRequestState.Stage.End, Unit> $onEnd;
            private final Function1<? super ImageRequestState.Stage.Change, Unit> $onChange;
            private final ShapeSpec $shape;
            private final StyleSpec $style;
            private final float $alpha;
            private final PlaceholderSpec $placeholder;
            private final int $alignment;
            private final int $$changed;
            private final int $$changed1;
            private final int $$default;

            RestartCall(Object modelArg, String descriptionArg, ScaleSpec scaleArg, androidx.compose.ui.graphics.painter.Painter modifierArg, androidx.compose.ui.graphics.painter.Painter contentModifierArg, androidx.compose.ui.graphics.painter.Painter errorArg, Function1<? super ImageRequestState.Stage.Start, Unit> onStartArg, Function1<? super ImageRequestState.Stage.End, Unit> onEndArg, Function1<? super ImageRequestState.Stage.Change, Unit> onChangeArg, ShapeSpec shapeArg, StyleSpec styleArg, float alphaArg, PlaceholderSpec placeholderArg, int alignmentArg, int changedArg, int changed1Arg, int defaultsArg) {
               super(2);
               this.$model = modelArg;
               this.$contentDescription = descriptionArg;
               this.$contentScale = scaleArg;
               this.$modifier = modifierArg;
               this.$contentModifier = contentModifierArg;
               this.$error = errorArg;
               this.$onStart = onStartArg;
               this.$onEnd = onEndArg;
               this.$onChange = onChangeArg;
               this.$shape = shapeArg;
               this.$style = styleArg;
               this.$alpha = alphaArg;
               this.$placeholder = placeholderArg;
               this.$alignment = alignmentArg;
               this.$$changed = changedArg;
               this.$$changed1 = changed1Arg;
               this.$$default = defaultsArg;
            }

            @Override
            public final Object invoke(Object composer, Object force) {
               // Setting bit 0 of the change flags forces recomposition. defaults is passed
               // unchanged, so the defaulted slots are resolved again on the restart.
               SingletonAsyncImage.asyncImage(this.$model, this.$contentDescription, this.$contentScale, this.$modifier, this.$contentModifier, this.$error, this.$onStart, this.$onEnd, this.$onChange, this.$shape, this.$style, this.$alpha, this.$placeholder, this.$alignment, (Composer) composer, this.$$changed | 1, this.$$changed1, this.$$default);
               return Unit.INSTANCE;
            }
         }
         endRestartGroup.update((Function2) new RestartCall(model, contentDescription, contentScale2, modifier2, contentModifier2, error2, onStart2, onEnd2, onChange2, shape2, style2, alpha2, placeholder2, alignment2, changed, changed1, defaults));
      }

   }
}
