/*
 * Turns font sources into Typeface objects using the platform Font and FontFamily builders
 * available from API 29. Font-provider results are read through content-resolver file descriptors,
 * and resource font families through their resource ids. Each source that loads becomes one font
 * in a single FontFamily, and sources that fail to load are skipped. The typeface's style is taken
 * from the family font closest to the requested bold and italic bits, chosen by findBestFont using
 * styleDistance.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class Observer extends androidx.core.graphics.TypefaceCompatApi29Impl {
    // Lower values mean a closer match; a slant mismatch counts as much as 200 units of weight.
    private static int styleDistance(FontStyle requested, FontStyle candidate) {
        // Weight difference is divided by 100 with integer division, so a 700 upright request
        // against a 400 italic candidate gives 3 + 2 = 5, while weights 750 and 700 give 0 and
        // tie.
        return ((Math.abs(requested.getWeight() - candidate.getWeight()) / 100) + (requested.getSlant() == candidate.getSlant() ? 0 : 2));
    }

    // Bit 0 of style asks for bold, bit 1 for italic.
    private Font findBestFont(FontFamily fontFamily, int style) {
        int bold = style & 1;
        int italic = style & 2;
        // Only the regular 400 and bold 700 weights are ever requested; the slant is 1 for italic
        // and 0 for upright.
        int weight = bold != 0 ? 700 : 400;
        int slant = italic != 0 ? 1 : 0;
        FontStyle fontStyle = new FontStyle(weight, slant);
        // Starts from font 0, so the family must hold at least one font; families built here
        // always do, since a builder exists only after its first font.
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int distance = styleDistance(fontStyle, candidate.getStyle());
            // Strict comparison keeps the earliest font on ties. For style 3 the target is 700
            // italic; fonts 400 upright (distance 5) and 700 upright (distance 2) leave the second
            // chosen.
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    @Override
    protected androidx.core.provider.FontsContractCompat.FontInfo findBestInfo(androidx.core.provider.FontsContractCompat.FontInfo[] fontInfoArr, int style) {
        // Always throws; on this implementation font-provider results go through
        // createFromFontInfo instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, androidx.core.provider.FontsContractCompat.FontInfo[] resolver, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Stays null until the first font loads, so it also records whether any file
            // succeeded.
            FontFamily.Builder builder = null;
            int length = resolver.length;
            int index = 0;
            while (index < length) {
                androidx.core.provider.FontsContractCompat.FontInfo fontFileInfo = resolver[index];
                try {
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontFileInfo.getUri(), "r", cancellationSignal);
                    if (descriptor != null) {
                        try {
                            Font font = new Font.Builder(descriptor).setWeight(fontFileInfo.getWeight()).setSlant(fontFileInfo.isItalic() ? 1 : 0).setTtcIndex(fontFileInfo.getTtcIndex()).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable error) {
                            if (descriptor != null) {
                                try {
                                    descriptor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        descriptor.close();
                    }
                } catch (IOException ignored) {
                }
                index++;
            }
            // Reached with null for an empty array or when no file could be opened and built.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry resource, Resources resources, int style) {
        Typeface typeface = null;
        try {
            FontFamily.Builder builder = null;
            for (androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry entry : resource.getEntries()) {
                try {
                    // Unlike the provider path, the entry's variation settings are applied as
                    // well.
                    Font font = new Font.Builder(resources, entry.getResourceId()).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0).setTtcIndex(entry.getTtcIndex()).setFontVariationSettings(entry.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        } catch (Exception ignored) {
            return typeface;
        }
        return typeface;
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        try {
            // The style argument has no effect here; the typeface takes the font's own style.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }
}
