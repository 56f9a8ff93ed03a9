/*
 * Encodes text as an Aztec code and draws it into a bit matrix of at least the requested size.
 * Optional hints choose the character set (default ISO-8859-1), the error-correction percentage
 * and the layer count, and the format must be AZTEC. The encoder's module matrix is then enlarged
 * by one whole-number factor that fits both dimensions and centered, leaving the margins unset.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecCodeWriter implements app.BarcodeEncoder {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) {
        // Zero lets the encoder choose the layer count itself.
        int layers;
        Charset charset = StandardCharsets.ISO_8859_1;
        int errorCorrection = 33;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            } else {
                layers = 0;
            }
        } else {
            layers = 0;
        }
        // The format is checked only after the hints are parsed, so a non-numeric hint fails first
        // with a NumberFormatException.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        BitMatrix code = Encoder.encode(contents.getBytes(charset), errorCorrection, layers).getMatrix();
        if (code == null) {
            throw new IllegalStateException();
        }
        int codeWidth = code.getWidth();
        int codeHeight = code.getHeight();
        // The output is never smaller than the encoded code, so the scale below is at least 1.
        int outputWidth = Math.max(width, codeWidth);
        int outputHeight = Math.max(height, codeHeight);
        // Scale the code by a whole factor and center it in the output
        int scale = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
        // Example: a 23x23 code asked into 100x80 gives scale min(4, 3) = 3, a 69x69 image, left =
        // (100 - 69) / 2 = 15 and top = (80 - 69) / 2 = 5.
        int left = (outputWidth - (codeWidth * scale)) / 2;
        int top = (outputHeight - (scale * codeHeight)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int outputY = top;
        int codeY = 0;
        while (codeY < codeHeight) {
            int outputX = left;
            int codeX = 0;
            while (codeX < codeWidth) {
                // Each dark module becomes a scale-by-scale square of set bits; light modules and
                // the margins stay unset.
                if (code.get(codeX, codeY)) {
                    output.setRegion(outputX, outputY, scale, scale);
                }
                codeX++;
                outputX += scale;
            }
            codeY++;
            outputY += scale;
        }
        return output;
    }
}
