/*
 * Builds a FontFamily from three bundled Univers fonts: roman at the default weight, bold, and
 * light. The fonts are wrapped in a list and passed to Compose's FontFamily factory.
 */
package app;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.bp.mobile.bpme.uk.R;

import java.util.Arrays;
import java.util.List;

public final class FontFamilies {
   /**
    * The companion argument is only null-checked and is otherwise unused.
    */
   public static final FontFamily fontFamily(FontFamily.Companion companion) {
      RuntimeChecks.checkNotNullParameter(companion, "");
      Font[] fonts = new Font[3];
      fonts[0] = FontFactory.create(R.font.univers_roman, null, 0, 0, 14);
      fonts[1] = FontFactory.create(R.font.univers_bold, FontWeight.Companion.getBold(), 0, 0, 12);
      fonts[2] = FontFactory.create(R.font.univers_light, FontWeight.Companion.getLight(), 0, 0, 12);
      RuntimeChecks.checkNotNullParameter(fonts, "");
      RuntimeChecks.checkNotNullParameter(fonts, "");
      // Arrays.asList wraps the array in a fixed-size list without copying it.
      List list = Arrays.asList(fonts);
      RuntimeChecks.checkNotNullExpressionValue(list, "");
      return FontFamilyKt.FontFamily(list);
   }
}
