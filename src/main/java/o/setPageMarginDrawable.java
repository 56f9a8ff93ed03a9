package o;

import android.graphics.PointF;

/**
 * Immutable holder of optional parts. Each field is set once, in the constructor.
 */
public final class setPageMarginDrawable implements setUserInputEnabled {
    public final setCurrentItem item;
    public final setPageMargin pageMargin;
    public final onPageScrollStateChanged<PointF, PointF> points;
    public final ViewPager viewPager;
    public final setTabIndicatorColorResource writeResource;
    public final setTabIndicatorColorResource descriptionResource;
    public final setTabIndicatorColorResource colorResource1;
    public final setTabIndicatorColorResource mediaItemResource;
    public final setTabIndicatorColorResource colorResource;

    @Override // o.setUserInputEnabled
    public final resume IconCompatParcelizer(captureValues capturevalues, ConstraintProxy constraintProxy) {
        return null;
    }

    public setPageMarginDrawable() {
        // The no-argument form leaves every field null, so each reader must handle null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from the order in which the fields are declared. Match arguments to
     * this signature, not to the field list.
     */
    public setPageMarginDrawable(setPageMargin pageMargin, onPageScrollStateChanged<PointF, PointF> points, ViewPager viewPager,
            setTabIndicatorColorResource writeResource, setCurrentItem item, setTabIndicatorColorResource colorResource1,
            setTabIndicatorColorResource colorResource, setTabIndicatorColorResource mediaItemResource,
            setTabIndicatorColorResource descriptionResource) {
        this.pageMargin = pageMargin;
        this.points = points;
        this.viewPager = viewPager;
        this.writeResource = writeResource;
        this.item = item;
        this.colorResource1 = colorResource1;
        this.colorResource = colorResource;
        this.mediaItemResource = mediaItemResource;
        this.descriptionResource = descriptionResource;
    }
}
