package game.camera;

/**
 * The FunctionalInterface that is needed for any class that needs to pan the camera.
 */
@FunctionalInterface
public interface Pannable {
    /**
     * The base pan method.
     * Used for any camera panning logic.
     */
	void pan();
}
