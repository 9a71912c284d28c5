/*
 * A container that draws a translucent box, renders its components relative to its own corner and
 * moves a keyboard selection among its buttons. The constructor copies the buttons, in order, into
 * their own array. Update turns up and down clicks into a wrapping index, marks only that button
 * selected and then lets each button check its key.
 */
package userInterface;

import game.input.Keyboard;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

public class BBpanel {

	private BBcomponent[] components;
	private BBbutton[] buttons;

	private int numberOfButtons;
	private int selectedButtonIndex;

	private int x, y;
	private int width, height;

	private Color background;

	public BBpanel(int x, int y, int width, int height, BBcomponent... com) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		components = com;

		background = new Color(255, 255, 255, 200);

		for (BBcomponent c : components) {
			if (c instanceof BBbutton)
				numberOfButtons++;
		}

		// Counting first lets this array hold exactly the buttons, in the same order as in the
		// components array.
		buttons = new BBbutton[numberOfButtons];

		int buttonIndex = 0;
		for (BBcomponent c : components) {
			if (c instanceof BBbutton) {
				buttons[buttonIndex] = (BBbutton) c;
				buttonIndex++;
			}
		}
	}

	public void update() {

		if (Keyboard.keyClicked(KeyEvent.VK_UP)) {
			selectedButtonIndex--;
		}
		if (Keyboard.keyClicked(KeyEvent.VK_DOWN)) {
			selectedButtonIndex++;
		}

		// The index wraps around. With 3 buttons, UP at index 0 gives -1, which is reset to 2.
		// With no buttons it stays -1.
		if (selectedButtonIndex < 0) {
			selectedButtonIndex = numberOfButtons - 1;
		}

		if (selectedButtonIndex > numberOfButtons - 1) {
			selectedButtonIndex = 0;
		}

		for (int i = 0; i < buttons.length; i++) {
			if (i == selectedButtonIndex) {
				buttons[i].selected = true;
			} else {
				buttons[i].selected = false;
			}
			buttons[i].update();
		}

	}

	public void render(Graphics2D g) {

		g.setColor(background);
		g.fillRect(x, y, width, height);
		g.setColor(Color.BLACK);
		g.drawRect(x, y, width, height);

		for (BBcomponent c : components) {
			c.render(g, x, y);
		}
	}

}
