package entities;

import game.spritesheet.SpriteSheet;

import java.awt.Graphics2D;

/**
 * Represents dynamic entities with a state.
 * Entities such as a goblin would be represented by a Creature.
 */
public abstract class Creature extends Dynamic {
	/**
	 * The enum representing the state the Creature was in last update.
	 */
	public enum State {
		STANDING,
		WALKING
	}
	
	/**
	 * The enum representing the Direction the Creature is facing.
	 */
	public enum Direction {
		NORTH,
		WEST,
		SOUTH,
		EAST
	}
	
	/**
	 * The SpriteSheet to use as the Creature's image.
	 */
	public SpriteSheet sprite;
	
	/**
	 * How much health the Creature has.
	 */
	public int health;
	
	/**
	 * The maximum health the Creature has.
	 */
	public int maxHealth;
	
	/**
	 * The State enum representing the state the Creature is in.
	 */
	public State state;
	
	/**
	 * The Direction enum representing the Direction the Creature is facing.
	 */
	public Direction direction;
	
	/**
	 * A constructor that sets the variables for the creature.
	 * @param name The name of the creature.
	 * @param spriteSheet The SpriteSheet for the creature.
	 */
	public Creature(String name, SpriteSheet spriteSheet) {
		super(name);
		this.sprite = spriteSheet;
		// Every creature starts standing, facing south, with full health of 100.
		this.maxHealth = 100;
		this.health = this.maxHealth;
		this.state = State.STANDING;
		this.direction = Direction.SOUTH;

	}
	
	/**
	 * The method to update this Creature.
	 * Sets the Creature's state and direction.
	 */
	@Override
	public void update() {
		// Velocities are ints, so any nonzero value means walking. The 0.1 thresholds below
		// therefore act as plain nonzero checks.
		if (Math.abs(this.velocityX) > 0 || Math.abs(this.velocityY) > 0) {
			state = State.WALKING;
		} else {
			state = State.STANDING;
		}
		
		// These checks run in order, so vertical movement overrides horizontal. Moving south-east
		// ends up facing SOUTH. With zero velocity the previous direction is kept.
		if (this.velocityX > 0.1) {
			direction = Direction.EAST;
		}
		if (this.velocityX < -0.1) {
			direction = Direction.WEST;
		}
		if (this.velocityY > 0.1) {
			direction = Direction.SOUTH;
		}
		if (this.velocityY < -0.1) {
			direction = Direction.NORTH;
		}
	}
	
	/**
	 * Renders the Creature. Draws nothing by default.
	 * @param g The Graphics2D to draw on.
	 * @param xOffset The offset of the x position, to draw the sprite in the right spot.
	 * @param yOffset The offset of the y position, to draw the sprite in the right spot.
	 */
	@Override
	public void render(Graphics2D g, int xOffset, int yOffset) {
		
	}
}
