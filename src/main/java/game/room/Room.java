package game.room;

import java.awt.Graphics2D;

import map.Map;

/**
 * The stored instance of this room.
 * Used to update and render the room.
 * Includes the map of the room, mobs, players, etc.
 */
public abstract class Room {
    /**
     * The map of the room this object represents.
     */
    private Map map;

    /**
     * The update method for the room.
     * @param elapsedTime the elapsed time since the last update, for logic purposes.
     */
    public abstract void update(double elapsedTime);

    /**
     * The render method for the room.
     * @param g the Graphics2D object used to render the room.
     */
    public abstract void render(Graphics2D g);

    /**
     * Sets the map of this room, unless a map has already been set.
     * @param roomMap
     *    The tile map that encompasses the entire room's size with foreground/background.
     */
    public void setMap(Map roomMap) {
        // The first map set wins and later calls are silently ignored, so a room's map cannot be
        // replaced.
        if (this.map == null)
            this.map = roomMap;
    }

    /**
     * This is null until setMap is called, and both Camera and map rendering read it through
     * Game.getRoom().
     */
    public Map getMap() {
        return this.map;
    }
}
