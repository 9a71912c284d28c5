package game.spritesheet;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Tests cutting an image into sprites and drawing them. */
public class SpriteSheetTest {
	/**
	 * Draws a 2 x 2 sheet of 10-pixel sprites: red, green, blue, and white on its left half only.
	 * @return the sheet's image.
	 */
	public static BufferedImage drawTiles() {
		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 10, 10);
		g.setColor(Color.GREEN);
		g.fillRect(10, 0, 10, 10);
		g.setColor(Color.BLUE);
		g.fillRect(0, 10, 10, 10);
		g.setColor(Color.WHITE);
		// Only the left half of sprite 3 is white; its right half stays transparent.
		g.fillRect(10, 10, 5, 10);
		g.dispose();
		return image;
	}

	/** Sprites are numbered row by row, drawn in the order given, and -1 is skipped. */
	@Test
	public void drawsSpritesInOrderSkippingMinusOne() {
		SpriteSheet sheet = new SpriteSheet(drawTiles(), 10, 10);
		// Room for two sprites side by side.
		BufferedImage out = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();

		sheet.render(g, 0, 0, 2);
		// Sprite 1 (green), then -1 (skipped), then 3 (half white), all at x = 10. Since 3 is
		// drawn last, white covers the left half and green shows through the right.
		sheet.render(g, 10, 0, 1, -1, 3);

		assertEquals(Color.BLUE.getRGB(), out.getRGB(5, 5));
		// Pixel 12 lies in sprite 3's white half; pixel 17 lies in its transparent half, over the
		// green of sprite 1.
		assertEquals(Color.WHITE.getRGB(), out.getRGB(12, 5));
		assertEquals(Color.GREEN.getRGB(), out.getRGB(17, 5));
	}
}
