/*
 * Zero-argument function that returns one SailConfig field chosen by index: 0 is sessionId, 1 is
 * boatId, 2 is code and any other value is serverUrl. The field is read on each invoke, not
 * captured at construction.
 */
package app.race2;

import bb.a_2;
import cb.j;

public final class SourceFieldRef extends j implements a_2 {
    public final int index;
    public final SailConfig source;

    public SourceFieldRef(SailConfig source, int index) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return source.sessionId;
            case 1:
                return source.boatId;
            case 2:
                return source.code;
            default:
                return source.serverUrl;
        }
    }
}
