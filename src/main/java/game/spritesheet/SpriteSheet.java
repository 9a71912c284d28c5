package game.spritesheet;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Stores a spritesheet given by a BufferedImage.
 * Used to index the correct sprite.
 */
public class SpriteSheet {
	/**
	 * The BufferedImage array that represents the spritesheet.
	 */
	private BufferedImage[] sprites;
	
	/**
	 * The width of a individual sprite in pixels.
	 */
	private int spriteWidth;
	
	/**
	 * The height of a individual sprite in pixels.
	 */
	private int spriteHeight;
	
	/**
	 * Creates a spritesheet based on the BufferedImage spritesheet.
	 * Stores the sprites row by row, left to right.
	 * @param spriteSheet
	 *    the BufferedImage spritesheet read here.
	 * @param spriteWidth
	 *    the width of a sprite in pixels.
	 * @param spriteHeight
	 *    the height of a sprite in pixels.
	 */
	public SpriteSheet(BufferedImage spriteSheet, int spriteWidth, int spriteHeight) {
		// Integer division drops leftover pixels. A 100x64 image with 32x32 sprites gives 3
		// columns, 2 rows and 6 sprites.
		int xSprites = spriteSheet.getWidth() / spriteWidth;
		int ySprites = spriteSheet.getHeight() / spriteHeight;
		this.sprites = new BufferedImage[xSprites * ySprites];
		this.spriteWidth = spriteWidth;
		this.spriteHeight = spriteHeight;
		
		int n = 0;
		
		for (int y = 0; y < ySprites; y++) {
			for (int x = 0; x < xSprites; x++) {
				// Sprites are numbered row by row, so the sprite at column x, row y has index y *
				// xSprites + x.
				this.sprites[n++] = spriteSheet.getSubimage(x * spriteWidth, y * spriteHeight, spriteWidth, spriteHeight);
			}
		}
	}
	
	/**
	 * Draws the indexed sprites of this spritesheet on the Graphics2D object.
	 * An index of -1 is skipped.
	 * @param g
	 *    the Graphics2D object used to draw the newly calculated image.
	 * @param x
	 *    the x position to draw the new image.
	 * @param y
	 *    the y position to draw the new image.
	 * @param spriteIndices
	 *    the indices of the sprites to use to calculate this image.
	 */
	public void render(Graphics2D g, double x, double y, double ... spriteIndices) {
		// Later indices are drawn over earlier ones at the same position, so the last index ends
		// up on top.
		for (double spriteIndex : spriteIndices) {
			if (spriteIndex != -1) {
				// The index is truncated, so 2.9 draws sprite 2. Any index outside the array other
				// than -1 throws.
				g.drawImage(this.sprites[(int) spriteIndex], (int) x, (int) y, null);
			}
		}
	}
	
	/**
	 * Get the width of a sprite in the spritesheet.
	 * @return
	 *    the width of a sprite in the spritesheet.
	 */
	public int getSpriteWidth() {
		return this.spriteWidth;
	}
	
	/**
	 * Get the height of a sprite in the spritesheet.
	 * @return
	 *    the height of a sprite in the spritesheet.
	 */
	public int getSpriteHeight() {
		return this.spriteHeight;
	}

}
