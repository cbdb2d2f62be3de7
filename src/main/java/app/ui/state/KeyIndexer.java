/*
 * Maps a key to an index; ValueCache treats -1 as no match.
 */
package app.ui.state;

public interface KeyIndexer {
    int indexOfKey(Object obj);
}
