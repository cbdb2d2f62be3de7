/*
 * Wraps a deferred call to UploadManager.uploadSegments$lambda$0 with a stored owner and item
 * list, and invoke runs it and returns its result. Every index value leads to the same call.
 */
package app.race2;

import java.util.List;

public final class UploadSegmentsTask extends cb.j implements bb.a_2 {
    public final UploadManager owner;
    public final List items;
    public final int index;

    public UploadSegmentsTask(UploadManager owner, List items, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UploadManager.uploadSegments$lambda$0(this.owner, this.items);
            default:
                return UploadManager.uploadSegments$lambda$0(this.owner, this.items);
        }
    }
}
