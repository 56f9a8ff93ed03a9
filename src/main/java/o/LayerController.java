package o;

/**
 * Shows or hides a layer when its toggle changes.
 */
public interface LayerController {
    void setLayerVisible(boolean visible);

    static void setLayerVisible(LayerController controller, boolean visible) {
        controller.setLayerVisible(visible);
    }
}
