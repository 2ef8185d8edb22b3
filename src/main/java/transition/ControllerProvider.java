package transition;

import zoom.ZoomController;

/**
 * An object that contains and provides a [ZoomController] on demand
 */
public interface ControllerProvider {
    /**
     * Called whenever the controller is needed; no caching rule is set here.
     */
    public ZoomController getController();
}
