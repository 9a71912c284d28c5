/*
 * A menu button that draws a bordered box with centered text and calls its listener when it is
 * selected and its bound key is clicked. A panel sets the selected flag, update polls the
 * keyboard, and render picks the background for the selected state.
 */
package userInterface;

import game.input.Keyboard;

import java.awt.Color;
import java.awt.Graphics2D;

public class BBbutton extends BBcomponent {

	protected boolean selected;
	private int keyCode;
	private ClickListener listener;
	private Color selectedColor;

	public BBbutton(int x, int y, int width, int height, String text) {

		super(x, y, width, height, text);
		background = Color.PINK;
		selectedColor = new Color(255, 0, 0, 127);

	}

	public void update() {

		if (selected && listener != null && Keyboard.keyClicked(keyCode)) {
			listener.doAction();
		}

	}

	public void render(Graphics2D g, int ox, int oy) {

		g.setColor(background);
		g.fillRect(x + ox, y + oy, width, height);
		g.setColor(border);
		g.drawRect(x + ox, y + oy, width, height);

		if (selected) {
			// The box was already filled above, so the color chosen here only shows on the next
			// render call.
			background = selectedColor;
		} else {
			background = Color.PINK;
		}

		super.render(g, ox, oy);

	}

	public void onClick(int keyCode, ClickListener l) {
		this.keyCode = keyCode;
		listener = l;
	}

	@FunctionalInterface
	public interface ClickListener {
		void doAction();
	}
}
