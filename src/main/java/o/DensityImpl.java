/*
 * Immutable Compose Density holding a density and a font scale. equals and hashCode both compare
 * by these two floats, so equal instances hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DensityImpl implements androidx.compose.ui.unit.Density {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        return this.density;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) other;
        // Boxing and areEqual compare through Float.equals, not ==. So NaN matches NaN, and 0.0f
        // does not match -0.0f.
        if (!Intrinsics.areEqual(Float.valueOf(this.density), Float.valueOf(densityImpl.density))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.fontScale), Float.valueOf(densityImpl.fontScale))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit pattern as Float.equals, which keeps hashing consistent
        // with the equality above. The 31 multiplier makes the field order matter.
        return (Float.hashCode(this.density) * 31) + Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        // Example output: DensityImpl(density=2.0, fontScale=1.0).
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
