/*
 * Turns text style values into Android spans over start to end, each set exclusive at both edges,
 * so text typed at either edge is not covered. Sizes are split by type: sp becomes pixels and ems
 * become a multiplier.
 */
package o

import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt

/**
 * Gives pixels for sp, value times density for ems, and NaN for other types; an em value of 1.5
 * with density 16 gives 24.
 */
fun resolveSp(
    sourceSp: Long,
    density: Float,
    scaleFactor: PixelDensity
): Float {
    val type = TextSize.type(sourceSp)
    return when {
        TextSizeType.same(type, TextSizeType.sp()) -> {
            scaleFactor.toPx(sourceSp)
        }

        TextSizeType.same(type, TextSizeType.ems()) -> {
            TextSize.value(sourceSp) * density
        }

        else -> Float.NaN
    }
}

fun setBackgroundColor(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    // The unspecified color marker adds no span.
    if (color != ColorValue.unspecified()) {
        spannable.setSpan(
            BackgroundColorSpan(
                ColorConversions.toArgb(
                    color
                )
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun setLocale(
    spannable: Spannable,
    localeList: LocaleListValue?,
    start: Int,
    end: Int
) {
    if (localeList == null) return
    // API 24 and up build the span from the whole list. Older versions take one locale: the first
    // in the list, or the current locale when the list is empty.
    val span = if (Build.VERSION.SDK_INT >= 24) {
        LocaleSpans.create(localeList)
    } else {
        val firstLocale: LocaleValue = if (localeList.isEmpty()) {
            LocaleValue.current()
        } else {
            localeList.locales.get(0)
        }
        val javaLocale = (firstLocale.fragmentManager as PlatformLocale).locale
        LocaleSpan(javaLocale)
    }
    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun setFontSize(
    spannable: Spannable,
    sourceSp: Long,
    density: PixelDensity,
    start: Int,
    end: Int
) {
    val type = TextSize.type(sourceSp)
    if (TextSizeType.same(
            type,
            TextSizeType.sp()
        )
    ) {
        // Rounds the pixel size, so 14.6 becomes 15; false means the size is in pixels, not dip.
        spannable.setSpan(
            AbsoluteSizeSpan(
                density.toPx(sourceSp)
                    .roundToInt(), false
            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (TextSizeType.same(
            type,
            TextSizeType.ems()
        )
    ) {
        // An em value is a multiplier, so 1.5 draws text at 1.5 times its size; any other size
        // type adds no span.
        spannable.setSpan(
            RelativeSizeSpan(TextSize.value(sourceSp)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun setTextColor(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    // As with the background, an unspecified color adds nothing.
    if (color != ColorValue.unspecified()) {
        spannable.setSpan(
            ForegroundColorSpan(ColorConversions.toArgb(color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
