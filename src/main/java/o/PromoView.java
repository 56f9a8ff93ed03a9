package o;

/** The promo panel of the support screen. */
public interface PromoView {
    boolean isEnabled();

    boolean isVisible();

    void showWithDirection(TransitionType direction);
}
