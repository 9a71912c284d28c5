package cutscene;

/**
 * A class that executes a cutscene. Get the shared instance
 * using its fetch() method.
 */
public class CutsceneEngine {
	/**
	 * Holds the shared instance.
	 */
	private static CutsceneEngine engine = new CutsceneEngine();
	
	/**
	 * Used to fetch the shared instance of this class.
	 * @return The instance of this class.
	 */
	public static CutsceneEngine fetch() {
		return engine;
	}
	
	/**
	 * Executes the given cutscene's createCutscene() method.
	 * @param cutscene The cutscene object that has a createCutscene() method.
	 */
	public void createCutscene(CutScene cutscene) {
		// This runs the whole cutscene on the calling thread and returns only when it finishes. A
		// null cutscene throws NullPointerException.
		cutscene.createCutscene();
	}
}
