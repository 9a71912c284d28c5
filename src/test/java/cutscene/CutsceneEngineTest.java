package cutscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Tests running a cutscene through the shared engine. */
public class CutsceneEngineTest {
	/** The one shared engine runs the cutscene it is given. */
	@Test
	public void sharedEngineRunsTheCutscene() {
		int[] runs = new int[1];
		assertSame(CutsceneEngine.fetch(), CutsceneEngine.fetch());
		CutsceneEngine.fetch().createCutscene(() -> runs[0]++);
		// The action has run exactly once by the time createCutscene returns.
		assertEquals(1, runs[0]);
	}
}
