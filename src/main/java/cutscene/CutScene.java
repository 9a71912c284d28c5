package cutscene;

/**
 * As the interface has a single abstract method, a lambda or method reference can serve as a
 * cutscene.
 */
@FunctionalInterface
public interface CutScene {
	/**
	 * Method that will be called to create the entire cutscene
	 */
	void createCutscene();
}
