package o;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TextWidths' desired width: half a pixel more for spanned text with letter spacing. */
@RunWith(RobolectricTestRunner.class)
public class TextWidthsTest {

    private static float desiredWidth(CharSequence text, TextPaint paint) {
        return new TextWidths(text, paint, 0).desiredWidth.getValue();
    }

    @Test
    public void letterSpacingSpansAndPaintSpacingAddHalfAPixelToSpannedTextOnly() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(40f);
        SpannableString plain = new SpannableString("Unleaded 95");
        SpannableString em = new SpannableString("Unleaded 95");
        em.setSpan(new RelativeSpacingSpan(0f), 0, em.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString px = new SpannableString("Unleaded 95");
        px.setSpan(new SpacingSpan(0f), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        float base = desiredWidth(plain, paint);

        assertEquals(base + 0.5f, desiredWidth(em, paint), 0f);
        assertEquals(base + 0.5f, desiredWidth(px, paint), 0f);

        // Spacing on the paint counts for spanned text, not for a plain string.
        paint.setLetterSpacing(0.1f);
        float spacedPlain = desiredWidth("Unleaded 95", paint);
        assertEquals(spacedPlain + 0.5f, desiredWidth(new SpannableString("Unleaded 95"), paint), 0f);
    }
}
