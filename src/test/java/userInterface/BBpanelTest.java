package userInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import game.input.Keyboard;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Tests a panel's keyboard selection and its drawing. */
public class BBpanelTest {
	/** The keyboard listener the keys are sent to. */
	private final Keyboard keys = new Keyboard();

	/**
	 * Clicks a key and gives the panel one update.
	 * @param panel the panel to update.
	 * @param keyCode the key to click.
	 */
	private void click(BBpanel panel, int keyCode) {
		// A new listener not tied to any window still feeds the state that Keyboard's static
		// methods read.
		this.keys.keyReleased(new KeyEvent(new Canvas(), KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
		panel.update();
		// Reset so each click lasts one update, as in the game loop.
		Keyboard.resetKeys();
	}

	/**
	 * Draws the panel on a green image.
	 * @param panel the panel to draw.
	 * @param frames how many frames to draw: a button takes its selection's colour in the next one.
	 * @return the image.
	 */
	private static BufferedImage draw(BBpanel panel, int frames) {
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.GREEN);
		g.fillRect(0, 0, 300, 200);
		for (int i = 0; i < frames; i++)
			panel.render(g);
		return image;
	}

	/**
	 * UP and DOWN move the selection, wrapping at both ends; the selected button is
	 * highlighted, and only its listener fires.
	 */
	@Test
	public void selectionWrapsAndOnlyTheSelectedButtonFires() {
		int[] fired = new int[2];
		BBbutton first = new BBbutton(10, 40, 100, 20, "first");
		first.onClick(KeyEvent.VK_ENTER, () -> fired[0]++);
		BBbutton second = new BBbutton(10, 70, 100, 20, "second");
		second.onClick(KeyEvent.VK_ENTER, () -> fired[1]++);
		BBpanel panel = new BBpanel(0, 0, 120, 100, new BBcomponent(0, 0, 120, 30, "title"), first, second);

		// The first button starts selected.
		click(panel, KeyEvent.VK_ENTER);
		assertEquals(1, fired[0]);
		assertEquals(0, fired[1]);

		// UP from the first button wraps to the last.
		click(panel, KeyEvent.VK_UP);
		BufferedImage image = draw(panel, 2);
		assertEquals(Color.PINK.getRGB(), image.getRGB(12, 42));
		assertNotEquals(Color.PINK.getRGB(), image.getRGB(12, 72));
		// ENTER fires the second button's listener alone.
		click(panel, KeyEvent.VK_ENTER);
		assertEquals(1, fired[0]);
		assertEquals(1, fired[1]);

		// DOWN from the last button wraps back to the first.
		click(panel, KeyEvent.VK_DOWN);
		click(panel, KeyEvent.VK_ENTER);
		assertEquals(2, fired[0]);
		assertEquals(1, fired[1]);
	}

	/** The panel draws a translucent background and a black border, and a component's text is centred. */
	@Test
	public void drawsBackgroundBorderAndCentredText() {
		BBpanel panel = new BBpanel(10, 10, 200, 100, new BBcomponent(0, 0, 200, 40, "Title"));
		BufferedImage image = draw(panel, 1);
		// The translucent background blended over the green image, sampled inside the panel away
		// from its component.
		assertEquals(new Color(200, 255, 200).getRGB(), image.getRGB(100, 80));
		// x = 10 is the panel's left edge.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(10, 50));

		Rectangle text = null;
		for (int x = 0; x < 300; x++) {
			for (int y = 0; y < 200; y++) {
				if (image.getRGB(x, y) == Color.BLUE.getRGB()) {
					Rectangle pixel = new Rectangle(x, y, 1, 1);
					text = text == null ? pixel : text.union(pixel);
				}
			}
		}
		// The component's box is placed relative to the panel at 10, 10, so it is centred at 10 +
		// 100 = 110 and 10 + 20 = 30. The tolerance allows for glyph shapes.
		assertEquals(110, text.getCenterX(), 2);
		assertEquals(30, text.getCenterY(), 4);
	}
}
