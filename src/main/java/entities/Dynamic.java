package entities;

import java.awt.Graphics2D;

/**
 * The base class to create a dynamic game object.
 */
public abstract class Dynamic {
    /**
     * The x position of this object.
     */
    public int x;

    /**
     * The y position of this object.
     */
    public int y;

    /**
     * The x velocity of this object.
     */
    public int velocityX;

    /**
     * The y velocity of this object.
     */
    public int velocityY;

    /**
     * Whether this object collides with the map.
     */
    public boolean collidesWithMap;

    /**
     * Whether this object collides with other dynamic objects.
     */
    public boolean collidesWithDynamic;

    /**
     * Whether or not this is a friendly character.
     */
    public boolean friendly;

    /**
     * The name of this Dynamic.
     */
    public String name;

    /**
     * Builds a new dynamic object.
     * @param name the name of this Dynamic.
     */
    public Dynamic(String name) {
        // Position and velocity start at 0. By default the object collides with both the map and
        // other dynamic objects and counts as friendly. Subclasses such as Teleport clear the
        // collision flags.
        this.name = name;
        this.collidesWithMap = true;
        this.collidesWithDynamic = true;
        this.friendly = true;
    }

    /**
     * Used to update the dynamic object.
     */
    public abstract void update();

    /**
     * Used to render the dynamic object.
     * @param g the graphics to use to render the object.
     * @param xOffset the x offset of graphics object.
     * @param yOffset the y offset of graphics object.
     */
    public abstract void render(Graphics2D g, int xOffset, int yOffset);
}
