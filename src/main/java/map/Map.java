package map;

import game.Game;
import game.spritesheet.SpriteSheet;

import java.awt.Graphics2D;
import java.util.Scanner;

/**
 * Stores tile indices in a flat array, can be indexed and gotten easily.
 * Includes solids array to get if the tile is solid.
 */
public final class Map {
    /**
     * The spritesheet used as the tileset for this map.
     */
    private SpriteSheet tileset;

    /**
     * The max width of this map in tiles.
     */
    private int mapWidth;

    /**
     * The max height of this map in tiles.
     */
    private int mapHeight;

    /**
     * The array of indices for the map, three layers per tile.
     */
    private int[] indices;

    /**
     * The array of booleans for determining solidity.
     */
    private boolean[] solids;

    /**
     * Constructs this map with the given filepath of a well formatted txt for building the map.
     * @param file the filename of the txt found in the resources folder.
     * @param tileset the tileset for this Map to use as a tileset.
     */
    public Map(String file, SpriteSheet tileset) {
        this.tileset = tileset;

        // The file is read from the classpath. A missing resource yields a null stream, which the
        // Scanner constructor rejects.
        Scanner sc = new Scanner(Map.class.getClassLoader().getResourceAsStream(file));

        // The file starts with width and height in tiles, followed by four ints per tile.
        this.mapWidth = sc.nextInt();
        this.mapHeight = sc.nextInt();
        int size = this.mapWidth * this.mapHeight;
        // Each tile has three layer indices. For example, a 10x8 map holds 240 indices and 80
        // solid flags.
        this.indices = new int[size * 3];
        this.solids = new boolean[size];

        // Tiles are read until the ints run out. Fewer than width*height tiles leave the rest at
        // index 0 and not solid. Extra tiles overflow the arrays, and a partial tile record makes
        // nextInt throw.
        int i = 0;
        int si = 0;
        
        // Each tile: three layer indices followed by a solid flag
        while(sc.hasNextInt()) {
        	for(int j = 0; j < 3; j++) {
        		this.indices[i++] = sc.nextInt();
        	}
        	// Any nonzero value marks the tile solid.
        	this.solids[si++] = sc.nextInt() != 0;
        }
        sc.close();
    }

    /**
     * Gets the index of the x,y position of the specified layer.
     * @param x the x position to index.
     * @param y the y position to index.
     * @param layer the layer to index. 0 is background, 1 and 2 are foreground.
     * @return the int index of the x,y position on the layer.
     */
    private int getIndex(int x, int y, int layer) {
        // Outside the map every layer reads as 0, so sprite 0 is drawn there rather than skipped.
        if (x < 0 || x >= this.mapWidth || y < 0 || y >= this.mapHeight)
            return 0;

        // The three layers of a tile are adjacent. On a 10-wide map, tile (2,1) starts at
        // (1*10+2)*3 = 36.
        return this.indices[((y * this.mapWidth + x) * 3) + layer];
    }

    /**
     * Gets if this x,y position is solid.
     * @param x the x position to index.
     * @param y the y position to index.
     * @return true if the x,y position is solid.
     */
    public boolean getSolid(int x, int y) {
        // Positions off the map count as not solid.
        if (x < 0 || x >= this.mapWidth || y < 0 || y >= this.mapHeight)
            return false;

        return this.solids[(y * this.mapWidth) + x];
    }

    /**
     * Renders the within-view background of the map and render it on the graphics.
     * @param g the Graphics2D object to render the background on.
     */
    public void renderBackground(Graphics2D g) {
        // One extra tile on each side covers the partial tiles shown when the camera sits between
        // tile boundaries.
        for(int x = -1; x < Game.getCamera().getVisibleTilesX()+1; x++) {
            for(int y = -1; y < Game.getCamera().getVisibleTilesY()+1; y++) {
                // Render Background
                int i = this.getIndex((int) (x+Game.getCamera().getX()), (int) (y+Game.getCamera().getY()), 0);
                // The fractional camera offset is subtracted from each tile's position. For
                // example, an offset of 0.25 with 32 px tiles shifts every tile 8 px left.
                this.tileset.render(g,
                        (x-Game.getCamera().getTileOffsetX())*this.getTileWidth(),
                        (y-Game.getCamera().getTileOffsetY())*this.getTileHeight(),
                        i);
            }
        }
    }

    /**
     * Renders the within-view foreground of the map and render it on the graphics.
     * @param g the Graphics2D object to render the foreground on.
     */
    public void renderForeground(Graphics2D g) {
        for(int x = -1; x < Game.getCamera().getVisibleTilesX()+1; x++) {
            for(int y = -1; y < Game.getCamera().getVisibleTilesY()+1; y++) {
                // Render Foreground
                int i = this.getIndex((int) (x+Game.getCamera().getX()), (int) (y+Game.getCamera().getY()), 1);
                int j = this.getIndex((int) (x+Game.getCamera().getX()), (int) (y+Game.getCamera().getY()), 2);
                // Layer 2 is drawn after layer 1 at the same spot, so it appears on top.
                this.tileset.render(g,
                        (x-Game.getCamera().getTileOffsetX())*this.getTileWidth(),
                        (y-Game.getCamera().getTileOffsetY())*this.getTileHeight(),
                        i, j);
            }
        }
    }

    /**
     * Gets the width of the map in number of tiles.
     * @return
     * 		the width of the map.
     */
    public int getMapWidth() {
        return this.mapWidth;
    }

    /**
     * Gets the height of the map in number of tiles.
     * @return
     * 		the height of the map.
     */
    public int getMapHeight() {
        return this.mapHeight;
    }

    /**
     * Gets the width of a tile in pixels.
     * @return
     *         the width of a tile in pixels.
     */
    public int getTileWidth() {
        // Tile size is taken from the tileset's sprite size.
        return this.tileset.getSpriteWidth();
    }

    /**
     * Gets the height of a tile in pixels.
     * @return
     *         the height of a tile in pixels.
     */
    public int getTileHeight() {
        return this.tileset.getSpriteHeight();
    }
}
