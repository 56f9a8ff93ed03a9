/*
 * A foreground style made of a ValueBrush and an alpha. Its colour is always the ColorValue
 * default, and equality and hashing use both the brush and the alpha.
 */
package app;

final class BrushStyle implements ForegroundStyle {
   final ValueBrush value;
   private final float alpha;

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final long getColor() {
      // The style is defined by its brush rather than a solid colour, so the colour is reported as
      // the default.
      return ColorValue.Companion.defaultValue();
   }

   @Override
   public final BaseBrush getBrush() {
      return (BaseBrush)this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle style = (BrushStyle)other;
         if (!RuntimeChecks.areEqual(this.value, style.value)) {
            return false;
         } else if (!RuntimeChecks.areEqual(Float.valueOf(this.alpha), Float.valueOf(style.alpha))) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 combination of the brush hash and the alpha hash, consistent
      // with equals.
      return this.value.hashCode() * 31 + Float.hashCode(this.alpha);
   }

   @Override
   public final String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
   }

   public BrushStyle(ValueBrush value, float alpha) {
      RuntimeChecks.checkNotNullParameter(value, "");
      this.value = value;
      this.alpha = alpha;
   }
}
