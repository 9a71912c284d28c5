package entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Tests the defaults of dynamic objects, a creature's state and facing, and teleports. */
public class EntitiesTest {
	/** Dynamic objects collide with the map and other dynamics and are friendly; a teleport collides with nothing. */
	@Test
	public void collisionDefaults() {
		// An empty anonymous subclass will do; a null sheet is enough since nothing is drawn.
		Dynamic goblin = new Creature("goblin", null) { };
		assertTrue(goblin.collidesWithMap);
		assertTrue(goblin.collidesWithDynamic);
		assertTrue(goblin.friendly);

		Dynamic teleport = new Teleport(1, 1, null, 2, 2);
		assertFalse(teleport.collidesWithMap);
		assertFalse(teleport.collidesWithDynamic);
	}

	/** Moving makes a creature walk and face the way it goes; stopping makes it stand, still facing that way. */
	@Test
	public void updateSetsStateAndFacingFromVelocity() {
		Creature goblin = new Creature("goblin", null) { };
		// Screen y grows downward, so -1 on y is north and 1 is south.
		int[][] velocities = {{1, 0}, {-1, 0}, {0, -1}, {0, 1}};
		Creature.Direction[] facings = {Creature.Direction.EAST, Creature.Direction.WEST,
				Creature.Direction.NORTH, Creature.Direction.SOUTH};
		for (int i = 0; i < velocities.length; i++) {
			goblin.velocityX = velocities[i][0];
			goblin.velocityY = velocities[i][1];
			goblin.update();
			assertEquals(Creature.State.WALKING, goblin.state);
			assertEquals(facings[i], goblin.direction);
		}

		// Face west first, so the check after stopping shows the facing is kept rather than reset
		// to a default.
		goblin.velocityX = -1;
		goblin.velocityY = 0;
		goblin.update();
		goblin.velocityX = 0;
		// A zero velocity gives STANDING and leaves the direction unchanged.
		goblin.update();
		assertEquals(Creature.State.STANDING, goblin.state);
		assertEquals(Creature.Direction.WEST, goblin.direction);
	}
}
