package game.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.BBwindow;
import game.Game;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

import org.junit.Test;

/** Tests the keys that reach the window's keyboard listener. */
public class KeyboardTest {
    /** A key is held while down, clicked from its release until the reset; codes of 256 and over are ignored. */
    @Test
    public void keysAreHeldThenClickedUntilReset() {
        BBwindow window = new BBwindow("test", 100, 100);
        Game.setWindow(window);
        JFrame frame = window.getJFrame();
        // The listener Game.setWindow put on the frame.
        KeyListener keys = frame.getKeyListeners()[0];

        keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
        assertTrue(Keyboard.keyHeld(KeyEvent.VK_LEFT));
        // Pressing only holds a key; the click comes on release.
        assertFalse(Keyboard.keyClicked(KeyEvent.VK_LEFT));

        keys.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
        assertFalse(Keyboard.keyHeld(KeyEvent.VK_LEFT));
        assertTrue(Keyboard.keyClicked(KeyEvent.VK_LEFT));

        // Clicks stay until reset, so each is seen for a single update.
        Keyboard.resetKeys();
        assertFalse(Keyboard.keyClicked(KeyEvent.VK_LEFT));

        // Code 300 is at or above 256, so it is ignored. The test only needs these calls not to
        // throw.
        keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, 300, KeyEvent.CHAR_UNDEFINED));
        keys.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, 300, KeyEvent.CHAR_UNDEFINED));
    }
}
