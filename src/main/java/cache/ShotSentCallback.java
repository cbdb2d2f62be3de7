package cache;

/** What a shot sender tells of a camera command it sent to a boat: the command's id, null when none is waiting (a stop). */
public interface ShotSentCallback {
    void onSent(String boatId, String commandId);
}
