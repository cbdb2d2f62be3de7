package feed;

/** Told each line the sensor box sends. */
public interface LineListener {
    void onLine(String line);
}
