/*
 * Abstract Interpolator driven by a table of evenly spaced output samples that subclasses supply.
 * Inputs between two samples are linearly interpolated, and inputs outside 0 to 1 are clamped. The
 * table needs at least two entries, because step divides by length minus one.
 */
package o;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Example with five samples: step is 0.25, and input 0.6 gives position 2, quantized 0.5
        // and weight 0.4, so the result is values[2] plus 0.4 of the gap to values[3]. The min
        // clamp keeps position+1 inside the table.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
