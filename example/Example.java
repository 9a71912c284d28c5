import cutscene.CutsceneEngine;
import entities.Creature;
import game.BBwindow;
import game.Game;
import game.input.Keyboard;
import game.room.Room;
import game.spritesheet.SpriteSheet;
import map.Map;
import userInterface.BBbutton;
import userInterface.BBcomponent;
import userInterface.BBpanel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

/**
 * A short example game: a creature walks a walled map with the arrow keys,
 * and a panel offers to put it back at its start or to quit.
 * Its art is plain coloured squares drawn in code, as a placeholder.
 */
public class Example {
    /** The size of a tile in pixels. */
    static final int TILE = 32;

    /** The tile the creature starts on. */
    static final int START_X = 6, START_Y = 4;

    /**
     * Opens the window, sets the room and starts the game.
     * @param args not used.
     */
    public static void main(String[] args) {
        BBwindow window = new BBwindow("Example", 640, 480);
        Game.setWindow(window);
        SpriteSheet tileset = new SpriteSheet(drawTileset(), TILE, TILE);
        // The room is handed over as a supplier, so Game, not this method, builds it.
        Game.setRoom(() -> new ExampleRoom(window, tileset));
        Game.start();
    }

    /** Draws the tileset, one row of four tiles: floor, wall, a foreground flower and the creature. */
    static BufferedImage drawTileset() {
        // One row of four tiles, and sprites are numbered row by row, so sprite 0 is the floor, 1
        // the wall, 2 the flower and 3 the creature.
        BufferedImage image = new BufferedImage(4 * TILE, TILE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(90, 160, 80));
        g.fillRect(0, 0, TILE, TILE);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(TILE, 0, TILE, TILE);
        g.setColor(Color.YELLOW);
        g.fillOval(2 * TILE + TILE / 4, TILE / 4, TILE / 2, TILE / 2);
        g.setColor(Color.BLUE);
        // The 4-pixel inset leaves a transparent margin in the ARGB image, so the floor drawn
        // beneath shows around the creature.
        g.fillRect(3 * TILE + 4, 4, TILE - 8, TILE - 8);
        g.dispose();
        return image;
    }

    /** The creature the player moves. It draws sprite 3 of its sheet on its tile. */
    static class Hero extends Creature {
        /** Creates the hero on its start tile, with the tileset that holds its sprite. */
        Hero(SpriteSheet sheet) {
            super("hero", sheet);
            this.x = START_X;
            this.y = START_Y;
        }

        @Override
        public void render(Graphics2D g, int xOffset, int yOffset) {
            // x and y are tiles, so they are scaled to pixels: tile 6 starts at 6 * 32 = 192,
            // before the camera offset.
            this.sprite.render(g, this.x * TILE + xOffset, this.y * TILE + yOffset, 3);
        }
    }

    /** The only room: the map, the hero and the panel. */
    static class ExampleRoom extends Room {
        /** The player's creature. */
        private final Hero hero;

        /** The panel in the top left corner. */
        private final BBpanel panel;

        /** Seconds since the hero last stepped. */
        private double sinceStep;

        /**
         * Loads the map and builds the hero and the panel.
         * @param window the game's window, closed by the quit button.
         * @param tileset the tileset of the map and the hero.
         */
        ExampleRoom(BBwindow window, SpriteSheet tileset) {
            this.setMap(new Map("example.map", tileset));
            this.hero = new Hero(tileset);

            BBbutton back = new BBbutton(10, 35, 140, 30, "Back to start");
            // The reset runs as an action given to the shared cutscene engine.
            back.onClick(KeyEvent.VK_ENTER, () -> CutsceneEngine.fetch().createCutscene(() -> {
                this.hero.x = START_X;
                this.hero.y = START_Y;
            }));
            BBbutton quit = new BBbutton(10, 75, 140, 30, "Quit");
            quit.onClick(KeyEvent.VK_ENTER, () -> {
                Game.stop();
                // WINDOW_CLOSING sets off the frame's EXIT_ON_CLOSE, which ends the program.
                window.getJFrame().dispatchEvent(new WindowEvent(window.getJFrame(), WindowEvent.WINDOW_CLOSING));
            });
            this.panel = new BBpanel(10, 10, 160, 115, new BBcomponent(0, 5, 160, 25, "Example"), back, quit);
        }

        @Override
        public void update(double elapsed) {
            this.panel.update();

            // Each axis comes out as -1, 0 or 1, and holding both opposite keys cancels to 0.
            this.hero.velocityX = (Keyboard.keyHeld(KeyEvent.VK_RIGHT) ? 1 : 0) - (Keyboard.keyHeld(KeyEvent.VK_LEFT) ? 1 : 0);
            this.hero.velocityY = (Keyboard.keyHeld(KeyEvent.VK_DOWN) ? 1 : 0) - (Keyboard.keyHeld(KeyEvent.VK_UP) ? 1 : 0);
            // This sets the state to WALKING or STANDING from the velocity just set, which the
            // step below checks.
            this.hero.update();

            this.sinceStep += elapsed;
            // At most one tile per 0.15 s, about 6.7 steps a second. sinceStep keeps growing while
            // the hero stands, so the first step after a pause is taken at once.
            if (this.hero.state == Creature.State.WALKING && this.sinceStep >= 0.15) {
                this.sinceStep = 0;
                int nextX = this.hero.x + this.hero.velocityX;
                int nextY = this.hero.y + this.hero.velocityY;
                // getSolid is false off the map, so only the map's walls keep the hero on it.
                if (!this.getMap().getSolid(nextX, nextY)) {
                    this.hero.x = nextX;
                    this.hero.y = nextY;
                }
            }
            // The camera centres on the hero's tile, clamped to the map's edges.
            Game.getCamera().setPosition(this.hero.x, this.hero.y);
        }

        @Override
        public void render(Graphics2D g) {
            // The camera is in tiles; scaling to pixels and negating shifts the world left as the
            // camera moves right.
            int xOffset = (int) -(Game.getCamera().getX() * TILE);
            int yOffset = (int) -(Game.getCamera().getY() * TILE);
            this.getMap().renderBackground(g);
            // The hero is drawn between the layers, so foreground tiles such as the flower cover
            // it. The panel is drawn last to stay on top.
            this.hero.render(g, xOffset, yOffset);
            this.getMap().renderForeground(g);
            this.panel.render(g);
        }
    }
}
