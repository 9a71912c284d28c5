package game;

/**
 * The loop that updates and renders the game, on a thread of its own,
 * at about 60 passes a second.
 */
public class GameLoop {
    /**
     * The time one pass should take, in nanoseconds.
     */
    private static final long PASS_NANOS = 1_000_000_000L / 60;

    /**
     * Whether the loop should keep running.
     */
    private volatile boolean running;

    /**
     * The thread the loop runs on.
     */
    private Thread thread;

    /**
     * Starts the loop on a new thread.
     */
    public void start() {
        this.running = true;
        this.thread = new Thread(this::loop, "GameLoop");
        this.thread.start();
    }

    /**
     * Ends the loop, and waits for its thread to end unless called from that thread.
     */
    public void stop() {
        this.running = false;
        // A stop from inside a pass, as from a button during update, must not join its own thread,
        // which would never return.
        if (Thread.currentThread() == this.thread)
            return;
        try {
            this.thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Updates with the seconds since the previous pass, then renders, until stopped.
     */
    private void loop() {
        long last = System.nanoTime();
        while (this.running) {
            long now = System.nanoTime();
            Game.update((now - last) / 1e9);
            Game.render();
            // last takes the start of this pass, so the next elapsed time covers update, render
            // and sleep.
            last = now;

            // What is left of the 16,666,666 ns pass; a pass that ran over gets no sleep.
            long wait = PASS_NANOS - (System.nanoTime() - now);
            if (wait > 0) {
                try {
                    // Split into milliseconds and leftover nanoseconds: 10,500,000 ns sleeps 10 ms
                    // and 500,000 ns.
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                } catch (InterruptedException e) {
                    // An interrupt ends the loop even though running stays true.
                    return;
                }
            }
        }
    }
}
