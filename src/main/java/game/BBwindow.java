package game;

import java.awt.Canvas;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * The window a game is shown in: a frame holding one canvas to draw on.
 * Keys pressed in the window reach the frame, since the canvas never takes the focus.
 */
public class BBwindow {
    /**
     * The frame of this window.
     */
    private final JFrame frame;

    /**
     * The canvas the game draws on.
     */
    private final Canvas canvas;

    /**
     * Opens a window whose drawing area is the given size, and gives its canvas a buffer strategy.
     * Closing the window ends the program.
     * @param title the title of the window.
     * @param width the width of the drawing area in pixels.
     * @param height the height of the drawing area in pixels.
     */
    public BBwindow(String title, int width, int height) {
        this.canvas = new Canvas();
        this.canvas.setPreferredSize(new Dimension(width, height));
        this.canvas.setFocusable(false);

        this.frame = new JFrame(title);
        this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.frame.setResizable(false);
        this.frame.add(this.canvas);
        // pack sizes the frame around the canvas's preferred size, so the drawing area, not the
        // whole frame, is width x height.
        this.frame.pack();
        // Null centres the window on the screen.
        this.frame.setLocationRelativeTo(null);
        this.frame.setVisible(true);

        // A buffer strategy needs a displayable canvas, so it is made after the frame is packed
        // and shown. Two buffers let a frame be drawn off screen before it is shown.
        this.canvas.createBufferStrategy(2);
    }

    /**
     * Gets the frame of this window.
     * @return the JFrame of this window.
     */
    public JFrame getJFrame() {
        return this.frame;
    }

    /**
     * Gets the canvas the game draws on.
     * @return the canvas of this window.
     */
    public Canvas getCanvas() {
        return this.canvas;
    }

    /**
     * Gets the width of the drawing area.
     * @return the width of the canvas in pixels.
     */
    public int getWidth() {
        return this.canvas.getWidth();
    }

    /**
     * Gets the height of the drawing area.
     * @return the height of the canvas in pixels.
     */
    public int getHeight() {
        return this.canvas.getHeight();
    }
}
