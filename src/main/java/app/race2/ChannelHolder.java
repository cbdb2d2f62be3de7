/*
 * Owns one Deque, created with the holder and exposed as channel.
 */
package app.race2;

import collections.Deque;

public final class ChannelHolder {
    public final Deque channel = new Deque();
}
