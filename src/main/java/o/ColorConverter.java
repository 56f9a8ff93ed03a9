/*
 * Converts packed ARGB colors between sRGB, CIE XYZ and the CIE L* lightness scale. Channels are
 * linearized to a 0..100 scale, then multiplied by the sRGB-to-XYZ matrix. L* is computed from the
 * Y row alone. The reverse path rebuilds a neutral XYZ from L* and hands it to ColorUtils.
 */
package o;

import android.graphics.Color;

final class ColorConverter {
    static final float[][] xyzToLms = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    static final float[][] lmsToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     * D65 reference white on the 0..100 scale, which lStarToArgb uses to scale its normalized
     * coordinates.
     */
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    /**
     * Row 0, 1 and 2 give X, Y and Z from the linear channels; row 1 holds the luminance weights.
     */
    private static float[][] srgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    ColorConverter() {
    }

    // 0.008856452 and 903.2963 are the CIE epsilon (216/24389) and kappa (24389/27).
    static float argbToLStar(int color) {
        float red = channelToLinear(Color.red(color));
        float green = channelToLinear(Color.green(color));
        float blue = channelToLinear(Color.blue(color));
        float[][] matrix = srgbToXyz;
        // Worked case: white gives 100 per channel, so Y = (0.2126+0.7152+0.0722)*100/100 = 1, and
        // cbrt(1)*116-16 = 100.
        float y = ((matrix[1][0] * red) + (matrix[1][1] * green) + (matrix[1][2] * blue)) / 100.0f;
        if (y <= 0.008856452f) {
            return y * 903.2963f;
        }
        return (((float) Math.cbrt(y)) * 116.0f) - 16.0f;
    }

    static float[] argbToXyz(int color) {
        float red = channelToLinear(Color.red(color));
        float green = channelToLinear(Color.green(color));
        float blue = channelToLinear(Color.blue(color));
        float[][] matrix = srgbToXyz;
        float x = (matrix[0][0] * red) + (matrix[0][1] * green) + (matrix[0][2] * blue);
        float y = (matrix[1][0] * red) + (matrix[1][1] * green) + (matrix[1][2] * blue);
        float z = (red * matrix[2][0]) + (matrix[2][1] * green) + (blue * matrix[2][2]);
        return new float[]{x, y, z};
    }

    /**
     * Inverts the sRGB transfer curve and scales to 0..100, so channel 0 gives 0 and 255 gives
     * 100.
     */
    private static float channelToLinear(int channel) {
        float normalized = channel / 255.0f;
        return 100.0f * (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d));
    }

    /**
     * Ignores its arguments and returns the constant 0.69.
     */
    static float chromaFactor(float x, float y, float z) {
        return 0.69f;
    }

    static int lStarToArgb(float lStar) {
        float x;
        // Below L* 1 the result is opaque black and above 99 opaque white, so the cube-root
        // inversion is skipped.
        if (lStar < 1.0f) {
            return -16777216;
        }
        if (lStar > 99.0f) {
            return -1;
        }
        float fy = (lStar + 16.0f) / 116.0f;
        // 8 is roughly kappa times epsilon, where the linear segment of the L* curve meets the
        // cubic one.
        float y = lStar > 8.0f ? fy * fy * fy : lStar / 903.2963f;
        float z = fy * fy * fy;
        // With zero chroma, fx and fz equal fy, so X and Z share Y's inversion and choose their
        // branch on the cube's size.
        boolean cubeAboveEpsilon = z > 0.008856452f;
        if (cubeAboveEpsilon) {
            x = z;
        } else {
            x = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (!cubeAboveEpsilon) {
            z = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        return androidx.core.graphics.ColorUtils.XYZToColor(whitePoint[0] * x, whitePoint[1] * y, whitePoint[2] * z);
    }

    // Relative luminance Y of L* 50, on a 0..100 scale.
    static float lStarEpsilon(float lStar) {
        // Ignores its argument: (50+16)/116 = 0.5690, cubed and scaled gives about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0d) * 100.0f;
    }
}
