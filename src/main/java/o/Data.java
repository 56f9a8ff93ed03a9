/*
 * Pairs a name with a Float-to-Float converter. When asked, it builds an onAnimationStart from the
 * given values, the ConstraintProxy and this object itself.
 */
package o;

public final class Data implements setUserInputEnabled {
    public final String name;
    public final onPageScrollStateChanged<Float, Float> converter;

    public Data(String str, onPageScrollStateChanged<Float, Float> converter) {
        this.name = str;
        this.converter = converter;
    }

    @Override
    public final resume IconCompatParcelizer(captureValues values, ConstraintProxy constraintProxy) {
        return new onAnimationStart(values, constraintProxy, this);
    }
}
