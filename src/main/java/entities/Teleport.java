package entities;

import java.awt.Graphics2D;

import map.Map;

/**
 * This is a named dynamic object with no update or drawing behaviour. Its collision flags are both
 * off, so nothing is blocked by it.
 */
public class Teleport extends Dynamic {
	
	/**
	 * Creates a teleport that collides neither with the map nor with other dynamic objects.
	 * The given position and destination are not stored.
	 * @param x The x position of the teleport.
	 * @param y The y position of the teleport.
	 * @param map The map to teleport to.
	 * @param newX The new x for the player to appear at.
	 * @param newY The new y for the player to appear at.
	 */
	public Teleport(double x, double y, Map map, double newX, double newY) {
		super("teleport");
		this.collidesWithDynamic = false;
		this.collidesWithMap = false;
	}

	@Override
	public void update() {
		
	}

	@Override
	public void render(Graphics2D g, int xOffset, int yOffset) {
		
	}
	
}
