package game.input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The class used to give a call to what keys are being pressed.
 */
public class Keyboard extends KeyAdapter {
    /**
     * The length of the keyboard boolean arrays.
     */
    private final int size;

    /**
     * The Boolean array representing if the indexed key is being held down.
     */
    private static boolean[] heldKeys;

    /**
     * The Boolean array represenging if the indexed key just then released.
     */
    private static boolean[] clickedKeys;

    /**
     * Creates size variable, and sets the two boolean array's size.
     * Default size is 256.
     */
    public Keyboard() {
        // Key codes of 256 or above are ignored by the handlers.
        size = 256;
        // The arrays are static, so constructing another Keyboard clears the key state seen by
        // every caller.
        clickedKeys = new boolean[size];
        heldKeys = new boolean[size];
    }

    /**
     * Sets the KeyPressed boolean to true at given key code index.
     * @param e the key event used to give key code to key pressed.
     */
    @Override
    public void keyPressed(KeyEvent e) {
    	if(e.getKeyCode() >= this.size) return;
    	Keyboard.heldKeys[e.getKeyCode()] = true;
    }

    /**
     * Sets the KeyPressed boolean to false at given key code index.
     * Sets KeyClicked boolean to true at given key code index.
     * @param e the key event used to give key code to key pressed.
     */
    @Override
    public void keyReleased(KeyEvent e) {
        if(e.getKeyCode() >= this.size) return;
        Keyboard.heldKeys[e.getKeyCode()] = false;
        // A click registers on release and stays true until Game.update calls resetKeys after the
        // room update.
        Keyboard.clickedKeys[e.getKeyCode()] = true;
    }

    /**
     * Checks if a given key is being held at the current update.
     * @param keyCode the key code for the key to check if it is being held.
     * @return true if the key is being held, otherwise false.
     */
    public static boolean keyHeld(int keyCode) {
        // Before any Keyboard exists, every key reads as not held. Once the arrays exist, keyCode
        // must be in 0-255.
        if(Keyboard.heldKeys != null)
            return Keyboard.heldKeys[keyCode];
        return false;
    }

    /**
     * Checks if the given key was just recently released.
     * @param keyCode the key code for the key to check if it was just then released.
     * @return true if the key was just then released, otherwise false.
     */
    public static boolean keyClicked(int keyCode) {
        // Before any Keyboard exists, every key reads as not clicked.
        if(Keyboard.clickedKeys != null)
            return Keyboard.clickedKeys[keyCode];
        return false;
    }

    /**
     * Resets all the clicked key entries in the clicked key array to false/not clicked.
     */
    public static void resetKeys() {
        if(Keyboard.clickedKeys != null) {
            for (int i = 0; i < Keyboard.clickedKeys.length; i++) {
                Keyboard.clickedKeys[i] = false;
            }
        }
    }
}
