/*
 * A base widget that holds position, size, colors and a label, and draws the label centered in its
 * box, shifted by the caller's origin.
 */
package userInterface;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class BBcomponent {
	protected int x, y;
	protected int width, height;
	protected Color background;
	protected Color foreground;
	protected Color border;

	protected String text;

	public BBcomponent(int x, int y, int width, int height, String text) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;

		foreground = Color.BLUE;
		background = Color.PINK;
		border = Color.BLACK;
	}

	public void update() {

	}

	public void render(Graphics2D g, int ox, int oy) {

		FontMetrics fm = g.getFontMetrics();

		int x2 = x + (width - fm.stringWidth(text)) / 2;
		// drawString takes the baseline, so the block is centered and then the ascent is added.
		// For example, height 40, font height 16 and ascent 12 give y+24.
		int y2 = y + (height - fm.getHeight()) / 2 + fm.getAscent();

		g.setColor(foreground);
		g.drawString(text, x2 + ox, y2 + oy);
	}

}
