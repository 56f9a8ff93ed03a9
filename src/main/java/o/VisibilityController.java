package o;

/**
 * Owner of a view whose visibility a click toggles; ImageHeightClickListener forwards clicks here.
 */
public interface VisibilityController {
    void onVisibilityClick();

    static void handleClick(VisibilityController controller) {
        controller.onVisibilityClick();
    }
}
