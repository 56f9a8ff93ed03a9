package o;

/** The floating-button presenter's user-info load (AssuranceFloatingButtonView$Graphic). */
public interface FloatingButtonPresenter {
    void loadUserInfo();
}
