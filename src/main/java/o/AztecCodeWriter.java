package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecCodeWriter implements CodeWriter {
    @Override
    public final BitGrid encode(String contents, BarcodeType format, int width, int height,
            Map<EncodeOption, ?> hints) {
        int layers;
        Charset charset = StandardCharsets.ISO_8859_1;
        int errorCorrection = 33;
        // Hint values are read through toString, so a String or a number works. Non-numeric text
        // throws NumberFormatException.
        if (hints != null) {
            if (hints.containsKey(EncodeOption.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeOption.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeOption.ERROR_CORRECTION)) {
                errorCorrection = Integer.parseInt(hints.get(EncodeOption.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeOption.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeOption.AZTEC_LAYERS).toString());
            } else {
                layers = 0;
            }
        } else {
            layers = 0;
        }
        // The format is checked only after hints are parsed, so a bad hint fails first.
        if (format != BarcodeType.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        BitGrid code = AztecEncoder.encode(contents.getBytes(charset), errorCorrection, layers).matrix;
        if (code == null) {
            throw new IllegalStateException();
        }
        int codeWidth = code.getWidth();
        int codeHeight = code.height;
        // The output is never smaller than the code, so the scale is at least 1.
        int outputWidth = Math.max(width, codeWidth);
        int outputHeight = Math.max(height, codeHeight);
        // Scale the code by a whole factor and center it in the output
        int scale = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
        int left = (outputWidth - (codeWidth * scale)) / 2;
        int top = (outputHeight - (scale * codeHeight)) / 2;
        BitGrid output = new BitGrid(outputWidth, outputHeight);
        int outputY = top;
        int codeY = 0;
        while (codeY < codeHeight) {
            int outputX = left;
            int codeX = 0;
            while (codeX < codeWidth) {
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
