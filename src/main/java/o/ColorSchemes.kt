/*
 * Builds a fixed color palette and picks a content color to match a given background. cachedScheme
 * wraps the palette builder as a static local value, so its default comes from colorScheme through
 * ColorSchemeProvider. contentColorFor reads the current palette from the composer and compares
 * the background with each palette color in turn. It returns the paired on-color, or the ambient
 * content color when nothing matches.
 */
package o

val cachedScheme: ProvidableLocalValue<ColorPalette> = StaticLocalValue(ColorSchemeProvider)
fun colorScheme(): ColorPalette {
    // Each fixed color packs its 32-bit ARGB value into the upper 32 bits.
    return ColorPalette(
        ColorValue.fromBits(UnsignedBits.of(UnsignedBits.of(UnsignedBits.of(4284612846L) and 0xffffffffL) shl 32)),
        ColorValue.fromBits(UnsignedBits.of(UnsignedBits.of(UnsignedBits.of(4281794739L) and 0xffffffffL) shl 32)),
        ColorValue.fromBits(UnsignedBits.of(UnsignedBits.of(UnsignedBits.of(4278442694L) and 0xffffffffL) shl 32)),
        ColorValue.fromBits(UnsignedBits.of(UnsignedBits.of(UnsignedBits.of(4278290310L) and 0xffffffffL) shl 32)),
        ColorValue.white(),
        ColorValue.white(),
        ColorValue.fromBits(UnsignedBits.of(UnsignedBits.of(UnsignedBits.of(4289724448L) and 0xffffffffL) shl 32)),
        ColorValue.white(),
        ColorValue.black(),
        ColorValue.black(),
        ColorValue.black(),
        ColorValue.white(),
        true
    )
}
/**
 * Returns packed color bits. The first match wins, so if two palette colors hold equal bits the
 * earlier pairing is used: a background equal to both primary and surface gets onPrimary.
 */
fun contentColorFor(backgroundColor: Long, composer: UiComposer, changed: Int): Long {
    val tracer = Tracing.tracer
    // Trace-only check, reached only while a tracer is active.
    if (tracer != null && tracer.isTracing()) {
        NullChecks.checkNotNull("androidx.compose.material.contentColorFor (Colors.kt:295)", "")
    }
    val palette: ColorPalette = ThemeColors.current(composer)
    // Both primary and primaryVariant map to onPrimary, and both secondary colors map to
    // onSecondary.
    val contentColor = if (ColorValue.same(backgroundColor, (palette.primaryState.current() as ColorValue).bits)) {
        (palette.onPrimaryState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.primaryVariantState.current() as ColorValue).bits)) {
        (palette.onPrimaryState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.secondaryState.current() as ColorValue).bits)) {
        (palette.onSecondaryState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.secondaryVariantState.current() as ColorValue).bits)) {
        (palette.onSecondaryState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.backgroundState.current() as ColorValue).bits)) {
        (palette.onBackgroundState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.surfaceState.current() as ColorValue).bits)) {
        (palette.onSurfaceState.current() as ColorValue).bits
    } else if (ColorValue.same(backgroundColor, (palette.errorState.current() as ColorValue).bits)) {
        (palette.onErrorState.current() as ColorValue).bits
    } else {
        // Unspecified marks that no palette color matched.
        ColorValue.unspecified()
    }
    // Without a matching palette color, fall back to the current content color.
    return if (contentColor != ColorValue.unspecified()) contentColor else (composer.consume(ContentColorLocal.local()) as ColorValue).bits
}
