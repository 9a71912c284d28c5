package game;

import game.room.Room;

/**
 * The FunctionalInterface used for room loading.
 * Any overridden load method should load the next room and prep it for current room.
 * */
@FunctionalInterface
public interface RoomLoader {
    /**
     * The overridden method.
     * Loads the next room and returns it's room class.
     * @return the room that should be set as the current room.
     */
    Room load();
}
