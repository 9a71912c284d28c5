package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.BBwindow;
import game.Game;
import game.camera.Camera;
import game.room.Room;
import game.spritesheet.SpriteSheet;
import game.spritesheet.SpriteSheetTest;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests reading a map, the camera over it, and drawing it through the camera.
 * The window shows 4 x 3 tiles of 10 pixels; test.map is 6 x 5 tiles.
 */
public class MapTest {
    /** The map of the current room. */
    private static Map map;

    /** Opens a 40 x 30 window and makes a room holding test.map the current one. */
    @BeforeClass
    public static void setUp() {
        Game.setWindow(new BBwindow("test", 40, 30));
        // 10-pixel tiles from the sprite sheet test: 0 red, 1 green, 2 blue, 3 white on its left
        // half.
        map = new Map("test.map", new SpriteSheet(SpriteSheetTest.drawTiles(), 10, 10));
        Game.setRoom(() -> new Room() {
            {
                this.setMap(map);
            }

            @Override
            public void update(double i) {
            }

            @Override
            public void render(Graphics2D g) {
            }
        });
    }

    /** The map's size, tile size and solid tiles come from the file and the tileset. */
    @Test
    public void readsSizeAndSolidTiles() {
        assertEquals(6, map.getMapWidth());
        assertEquals(5, map.getMapHeight());
        assertEquals(10, map.getTileWidth());
        assertEquals(10, map.getTileHeight());
        assertTrue(map.getSolid(1, 1));
        assertFalse(map.getSolid(2, 1));
        // One tile past each edge is not solid, so off-map lookups need no bounds check.
        assertFalse(map.getSolid(-1, 1));
        assertFalse(map.getSolid(6, 1));
        assertFalse(map.getSolid(1, -1));
        assertFalse(map.getSolid(1, 5));
    }

    /** The camera centres on a tile coordinate, clamped to each edge of the map. */
    @Test
    public void cameraCentresClampedToTheMap() {
        Camera camera = Game.getCamera();
        assertSame(camera, Game.getCamera());
        // 40 / 10 = 4 tiles across and 30 / 10 = 3 down.
        assertEquals(4, camera.getVisibleTilesX());
        assertEquals(3, camera.getVisibleTilesY());

        // The camera's corner is the centre minus half the view: 3.5 - 2 = 1.5 and 2.75 - 1.5 =
        // 1.25. Their fractions, 0.5 and 0.25, are the tile offsets.
        camera.setPosition(3.5, 2.75);
        assertEquals(1.5, camera.getX(), 1e-9);
        assertEquals(1.25, camera.getY(), 1e-9);
        assertEquals(0.5, camera.getTileOffsetX(), 1e-9);
        assertEquals(0.25, camera.getTileOffsetY(), 1e-9);

        camera.setPosition(0, 0);
        assertEquals(0, camera.getX(), 1e-9);
        assertEquals(0, camera.getY(), 1e-9);

        camera.setPosition(100, 100);
        // The most the camera can move is the map size minus the view: 6 - 4 = 2 and 5 - 3 = 2.
        assertEquals(2, camera.getX(), 1e-9);
        assertEquals(2, camera.getY(), 1e-9);
    }

    /** The background draws layer 0 and the foreground layers 1 then 2, shifted by the tile offset. */
    @Test
    public void rendersLayersThroughTheCamera() {
        // This gives a camera x of 3.5 - 2 = 1.5 and y of 0. The half-tile x offset shifts drawing
        // 5 pixels left, so each column starts at -5, 5, 15, and so on.
        Game.getCamera().setPosition(3.5, 1.5);
        BufferedImage back = new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB);
        map.renderBackground(back.createGraphics());
        // Pixels 2, 7 and 17 fall in the first three drawn columns: -5 to 5, 5 to 15 and 15 to 25.
        assertEquals(Color.GREEN.getRGB(), back.getRGB(2, 5));
        assertEquals(Color.BLUE.getRGB(), back.getRGB(7, 5));
        assertEquals(Color.RED.getRGB(), back.getRGB(17, 5));

        BufferedImage front = new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB);
        map.renderForeground(front.createGraphics());
        assertEquals(Color.WHITE.getRGB(), front.getRGB(7, 12));
        assertEquals(Color.GREEN.getRGB(), front.getRGB(12, 12));
        // 0 is fully transparent: where the foreground layers hold no tile, nothing is drawn.
        assertEquals(0, front.getRGB(20, 12));
        assertEquals(0, front.getRGB(20, 5));
    }
}
