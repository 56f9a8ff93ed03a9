/*
 * Draws the default action content of a pay-for-fuel tile as a three-argument composable: a text
 * line, a 10 dp spacer, then an icon, in that order. PayForFuelTileSingletons wraps this single
 * object, and invoke only forwards its three arguments to content.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object PayForFuelTileLambda :
   Lambda<Unit>(3),
   ThreeArgFunction<ContentScope, Composer, Int, Unit> {

   override fun invoke(
      p1: ContentScope,
      p2: Composer,
      p3: Int
   ) {
      content(
         scope = p1,
         linearLayoutCompat = p2,
         default = p3
      )
   }

   fun content(
      scope: ContentScope,
      linearLayoutCompat: Composer,
      default: Int
   ) {
      // Drawing is skipped only when the masked change bits equal 16 and the composer reports it
      // may skip; for example default 16 gives 16 and 0x51 = 16, so a skipping composer jumps to
      // the group end, while default 0 gives 0 and always draws.
      if ((default and 0x51) != 16 || !linearLayoutCompat.skipping) {
         if (TraceHooks.tracer?.isEnabled() == true) {
            "com.bp.mobile.bpme.homelibrary.ui.custom.ComposableSingletons\$PayForFuelTileKt.lambda-1.<anonymous> (PayForFuelTile.kt:289)"
         }

         val flowWithLifecycle = StringResources.load(
            2131887438,
            linearLayoutCompat
         )
         val inverse = TextAppearances.standard()
         val discardPlayQueue = OverflowModes.Companion
         val overflowMode = discardPlayQueue.truncate()
         // The text gets the loaded string and colour resources, the standard appearance and the
         // truncating overflow mode; the trailing integers are passed through to the renderer
         // unchanged.
         TextRenderer.render(
            flowWithLifecycle,
            null,
            ColorResources.load(
               2131099787,
               linearLayoutCompat
            ),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            overflowMode,
            false,
            1,
            null,
            inverse,
            linearLayoutCompat,
            0,
            199728,
            22522
         )
         Spacers.space(
            SizeModifiers.sized(
               LayoutModifier.Companion,
               Dimensions.dp(10.0f)
            ),
            linearLayoutCompat,
            6
         )
         // The icon painter is loaded from the tile's default action drawable using the current
         // composer.
         Images.draw(
            Painters.fromResource(
               com.bp.mobile.bpme.uk.R.drawable.tile_default_action_icon,
               linearLayoutCompat,
               0
            ),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            linearLayoutCompat,
            56,
            124
         )
      } else {
         linearLayoutCompat.skipToGroupEnd()
      }
   }
}
