package app;

import com.bp.mobile.bpme.uk.R;

import java.util.Arrays;
import java.util.List;

public final class FontFamilies {
   public static final FontFamily2 fontFamily(FontFamily2.Companion companion) {
      // companion is only null-checked and otherwise unused.
      RuntimeChecks.checkNotNullParameter(companion, "");
      FontEntry[] fonts = new FontEntry[3];
      // The roman entry passes a null weight, while bold and light pass explicit weights.
      fonts[0] = FontFactory.create(R.font.univers_roman, null, 0, 0, 14);
      fonts[1] = FontFactory.create(R.font.univers_bold, Weight.Companion.getBold(), 0, 0, 12);
      fonts[2] = FontFactory.create(R.font.univers_light, Weight.Companion.getLight(), 0, 0, 12);
      RuntimeChecks.checkNotNullParameter(fonts, "");
      RuntimeChecks.checkNotNullParameter(fonts, "");
      // Arrays.asList wraps the array, so the list is fixed-size.
      List list = Arrays.asList(fonts);
      RuntimeChecks.checkNotNullExpressionValue(list, "");
      return (FontFamily2)(new FontList(list));
   }
}
