package game;

/**
 * Interface used to update instances.
 */
@FunctionalInterface
public interface Updateable {
    /**
     * Base Update method.
     * Used for updating any instance.
     */
	void update();
}
