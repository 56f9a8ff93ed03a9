/*
 * Blends two packed ARGB colors by decoding each color channel from sRGB to linear light,
 * interpolating there and encoding the result back. Alpha is interpolated directly on its 0..1
 * value.
 */
package o;

public final class Executors {
    // Encodes a linear channel value with the sRGB transfer curve
    private static float linearToSrgb(float f) {
        // 0.41666... is 1/2.4, the inverse of the exponent in srgbToLinear, so above their
        // thresholds the two helpers undo each other.
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // Decodes an sRGB channel value to linear
    private static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    // Blends two ARGB colors in linear space; alpha is blended directly
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha uses the unsigned shift so that an opaque color such as 0xFF000000 gives 255
        // rather than a negative value.
        float startAlpha = ((float) (startColor >>> 24)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 0xff)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 0xff)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 0xff)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 0xff)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 0xff)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 0xff)) / 255.0f);
        float red = linearToSrgb(((endRed - startRed) * fraction) + startRed);
        float green = linearToSrgb(((endGreen - startGreen) * fraction) + startGreen);
        float blue = linearToSrgb(((endBlue - startBlue) * fraction) + startBlue);
        // For fraction 0.5 from 0xFF000000 to 0xFFFFFFFF, each channel becomes 0.5 in linear
        // space, which encodes to about 0.735 and rounds to 188. The result is 0xFFBCBCBC, not the
        // 0xFF808080 that a direct blend gives.
        return (Math.round(((((((float) (endColor >>> 24)) / 255.0f) - startAlpha) * fraction) + startAlpha) * 255.0f) << 24) | (Math.round(red * 255.0f) << 16) | (Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f);
    }
}
