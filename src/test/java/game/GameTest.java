package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.input.Keyboard;
import game.room.Room;
import map.Map;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;

/** Tests the window, the rooms and the loop as a game joins them. */
public class GameTest {
    /** The window the game adopts. */
    private static BBwindow window;

    /** A room that counts its calls and fills the window red. */
    private static class CountingRoom extends Room {
        /** The number of update calls. */
        volatile int updates;

        /** The number of render calls. */
        volatile int renders;

        /** The number of updates that saw the A key clicked. */
        volatile int clicks;

        /** The smallest elapsed time an update was given. */
        volatile double minElapsed = Double.MAX_VALUE;

        /** The threads that called update. */
        final Set<Thread> threads = ConcurrentHashMap.newKeySet();

        @Override
        public void update(double i) {
            this.threads.add(Thread.currentThread());
            this.minElapsed = Math.min(this.minElapsed, i);
            if (Keyboard.keyClicked(KeyEvent.VK_A))
                this.clicks++;
            this.updates++;
        }

        @Override
        public void render(Graphics2D g) {
            g.setColor(Color.RED);
            g.fillRect(0, 0, 640, 480);
            this.renders++;
        }
    }

    /** Opens a 640 x 480 window and makes it the game's. */
    @BeforeClass
    public static void openWindow() {
        window = new BBwindow("test", 640, 480);
        Game.setWindow(window);
    }

    /**
     * Waits up to five seconds for a condition.
     * @param condition the condition to wait for.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
            Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A key pressed in the game's window reaches the keyboard; the game keeps its first window,
     * whose drawing area is the size asked.
     */
    @Test
    public void firstWindowIsAdoptedAndTakesKeys() throws Exception {
        // A Robot's key events go to the focused window, so the window must have focus before the
        // key is pressed.
        waitFor(() -> window.getJFrame().isFocused());
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_B);
        // Key events arrive on the event thread, so the keyboard is polled until it sees the key.
        waitFor(() -> Keyboard.keyHeld(KeyEvent.VK_B));
        // Released so B is not left held for later tests.
        robot.keyRelease(KeyEvent.VK_B);

        BBwindow other = new BBwindow("other", 320, 240);
        // A second window is ignored: the drawing area stays 640 x 480, not 320 x 240.
        Game.setWindow(other);
        assertEquals(640, Game.getWindowWidth());
        assertEquals(480, Game.getWindowHeight());
        // Disposed so the unused window does not stay open.
        other.getJFrame().dispose();
    }

    /** The loaded room becomes the current one, and keeps its first map. */
    @Test
    public void setRoomMakesTheLoadedRoomCurrent() {
        Room room = new CountingRoom();
        Game.setRoom(() -> room);
        assertSame(room, Game.getRoom());

        Map first = new Map("test.map", null);
        room.setMap(first);
        // The second map is ignored and the first stays.
        room.setMap(new Map("test.map", null));
        assertSame(first, room.getMap());
    }

    /** One loop updates then renders the room over and over, clicks last one update, and stop ends it. */
    @Test(timeout = 10000)
    public void loopUpdatesAndRendersUntilStopped() throws Exception {
        CountingRoom room = new CountingRoom();
        Game.setRoom(() -> room);
        // The frame's first key listener is the keyboard. A release marks A as clicked.
        window.getJFrame().getKeyListeners()[0].keyReleased(
                new KeyEvent(window.getJFrame(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        Game.update(0.5);
        // A click lasts one update: the first call counts it, the second does not.
        Game.update(0.5);
        assertEquals(1, room.clicks);
        // Forgets the test thread that made the direct calls, so only the loop's threads are
        // counted from here.
        room.threads.clear();

        Game.start();
        // A second start must not run a second loop: exactly one thread may call update.
        Game.start();
        waitFor(() -> room.renders > 10);
        assertEquals(1, room.threads.size());
        assertTrue(room.minElapsed > 0);
        Robot robot = new Robot();
        Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
        // Exactly 640 * 480 red pixels means the whole canvas was rendered and shown on screen,
        // and nothing else on the screen is red.
        waitFor(() -> Arrays.stream(robot.createScreenCapture(screen)
                .getRGB(0, 0, screen.width, screen.height, null, 0, screen.width))
                .filter(rgb -> rgb == Color.RED.getRGB()).count() == 640 * 480);

        Game.stop();
        int calls = room.updates + room.renders;
        // 100 ms is about six passes, so any pass still running would change the count.
        Thread.sleep(100);
        assertEquals(calls, room.updates + room.renders);
    }
}
