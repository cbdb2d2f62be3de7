/*
 * Feeds a list of IMU samples to a ChunkSource consumer in order. The position advances on each
 * call to next.
 */
package app.actions;

import app.audio.capture.Clamp;

import app.race2.ChunkSource;
import app.race2.ImuSample;

import java.util.ArrayList;

public final class ItemIterator implements ChunkSource {
    public int position;
    public final ArrayList items;

    public ItemIterator(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final boolean hasNext() {
        return this.position < this.items.size();
    }

    @Override // app.race2.ChunkSource
    public final ImuSample next() {
        int i = this.position;
        ArrayList arrayList = this.items;
        // The index is clamped to the last element, so calls past the end keep returning the final
        // sample: with three items, a fourth call returns index 2.
        ImuSample sample = (ImuSample) arrayList.get(Clamp.clamp(i, 0, arrayList.size() - 1));
        this.position++;
        return sample;
    }
}
