package game.camera;

/**
 * The FunctionalInterface that is needed for any class that needs to be able to zoom the camera.
 */
@FunctionalInterface
public interface Zoomable {
    /**
     * The base zoom method.
     * Used for any camera zoom logic.
     */
	void zoom();
}
