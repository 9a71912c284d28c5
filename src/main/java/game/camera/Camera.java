package game.camera;

import game.Game;

/**
 * Controls where the camera should go.
 */
public class Camera {
    /**
     * The current x position of the top left of the camera.
     */
    private double cameraX;

    /**
     * The current y position of the top left of the camera.
     */
    private double cameraY;

    /**
     * The current x offset.
     */
    private double tileOffsetX;

    /**
     * The current y offset.
     */
    private double tileOffsetY;

    /**
     * Sets the camera's position to center the given x/y coordinate.
     * The coordinate is measured in tiles.
     * @param x The x coordinate to center the camera on.
     * @param y The y coordinate to center the camera on.
     */
    public void setPosition(double x, double y) {
        // This centres the point in the view. For example, 20 visible tiles and x = 30 give
        // cameraX = 20.
        this.cameraX = x - (this.getVisibleTilesX() / 2.0);
        this.cameraY = y - (this.getVisibleTilesY() / 2.0);

        if (this.cameraX < 0)
            this.cameraX = 0;

        // The view is clamped to the map edges. If the map is narrower than the view, this bound
        // is negative and overrides the zero clamp above.
        if (this.cameraX > (Game.getRoom().getMap().getMapWidth() - this.getVisibleTilesX()))
            this.cameraX = Game.getRoom().getMap().getMapWidth() - this.getVisibleTilesX();

        if (this.cameraY < 0)
            this.cameraY = 0;

        if (this.cameraY > (Game.getRoom().getMap().getMapHeight() - this.getVisibleTilesY()))
            this.cameraY = Game.getRoom().getMap().getMapHeight() - this.getVisibleTilesY();

        // This keeps the fractional part of the camera position, e.g. 20.75 gives 0.75 tile, so
        // tiles can scroll smoothly between whole positions.
        this.tileOffsetX = this.cameraX - (int) cameraX;

        this.tileOffsetY = this.cameraY - (int) cameraY;
    }
    
    /**
     * Integer division drops partial tiles. For example, an 800 px window with 32 px tiles shows
     * 25. This needs a room with a map.
     */
    public int getVisibleTilesX() {
    	return Game.getWindowWidth() / Game.getRoom().getMap().getTileWidth();
    }
    
    public int getVisibleTilesY() {
    	return Game.getWindowHeight() / Game.getRoom().getMap().getTileHeight();
    }

    /**
     * Gets the current x position of the camera.
     * @return the camera's x position.
     */
    public double getX() {
        return this.cameraX;
    }

    /**
     * Gets the current y position of the camera.
     * @return the camera's y position.
     */
    public double getY() {
        return this.cameraY;
    }

    /**
     * Gets the current tile offset x.
     * @return the tile offset x.
     */
    public double getTileOffsetX() {
        return this.tileOffsetX;
    }

    /**
     * Gets the current tile offset y.
     * @return the tile offset y.
     */
    public double getTileOffsetY() {
        return this.tileOffsetY;
    }
}
