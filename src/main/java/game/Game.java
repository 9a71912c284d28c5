package game;

import game.camera.Camera;
import game.input.Keyboard;
import game.room.Room;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Base class to control the flow of game applications.
 * All state is static and shared.
 */
public final class Game {
    /**
     * The current window for this game.
     */
    private static BBwindow window;

    /**
     * The current room this game is running.
     */
    private static Room room;

    /**
     * The camera looking at the room. Created lazily on first access.
     */
    private static Camera camera;

    /**
     * The main loop for the game. Will handle game updating/rendering.
     */
    private static GameLoop gameLoop;

    /**
     * Prevents instantiation.
     */
    private Game() {

    }

    /**
     * Sets the game window to this specific window.
     * Only call once.
     * @param w the BBwindow to set as this game's window.
     */
    public static void setWindow(BBwindow w) {
        // Later calls are ignored, so the keyboard listener is attached to only the first window's
        // frame.
        if (Game.window != null)
            return;
        Game.window = w;
        // Keyboard input arrives only while this frame has focus.
        Game.window.getJFrame().addKeyListener(new Keyboard());
    }

    /**
     * Starts up the game loop.
     */
    public static void start() {
    	// A second call is ignored, so at most one loop runs.
    	if(Game.gameLoop != null)
    		return;
        Game.gameLoop = new GameLoop();
        Game.gameLoop.start();
    }

    /**
     * Gives the room object an update call.
     * @param elapsedTime the amount of time since the last update call.
     */
    protected static void update(double elapsedTime) {
    	// Without a room, updates are skipped entirely. Clicked keys then stay set until a room
    	// exists.
    	if(Game.room == null)
    		return;
    	
        Game.room.update(elapsedTime);
        // This runs after the room update, so each key release is seen by exactly one room update.
        Keyboard.resetKeys();
    }

    /**
     * Renders the room.
     */
    protected static void render() {
    	if(Game.room == null)
    		return;
        // The canvas must already have a buffer strategy, or getBufferStrategy returns null here.
        Graphics2D g = (Graphics2D) Game.window.getCanvas().getBufferStrategy().getDrawGraphics();
        AffineTransform originalTransform = g.getTransform();

        g.clearRect(0, 0, Game.window.getWidth(), Game.window.getHeight());
        
        Game.room.render(g);
        
        // The back buffer is presented only after the whole room has been drawn into it.
        Game.window.getCanvas().getBufferStrategy().show();
        g.setTransform(originalTransform);
        g.dispose();
    }

    /**
     * Sets the room of the game.
     * @param roomLoader the class used for loading this room.
     */
    public static void setRoom(RoomLoader roomLoader) {
        // The new room takes effect on the next update or render. The shared camera is kept and is
        // not repositioned.
        Game.room = roomLoader.load();
    }

    /**
     * Gets the current room.
     * @return the room that is currently active.
     */
    public static Room getRoom() {
        return room;
    }

    /**
     * Gets the single global camera object for this game.
     * @return the camera for this game.
     */
    public static Camera getCamera() {
        // The camera can be created before any room exists, but its methods need a window and a
        // room with a map.
        if (Game.camera == null)
            Game.camera = new Camera();
        return camera;
    }

    /**
     * Gets the width of the window in pixels.
     * @return the window's width in pixels.
     */
    public static int getWindowWidth() {
        return Game.window.getWidth();
    }

    /**
     * Gets the height of the window in pixels.
     * @return the window's height in pixels.
     */
    public static int getWindowHeight() {
        return Game.window.getHeight();
    }
    
    /**
     * Stops the game loop.
     */
    public static void stop() {
    	// Call this only after start(), since gameLoop is null until then.
    	Game.gameLoop.stop();
    }
}
