package app.race2;

import java.util.List;

/** The raw epoch upload of a stopped recording (UploadManager.upload over the ledger), as a function. */
public final class UploadLambda extends cb.j implements bb.a_2 {
    public final UploadManager ledger;
    public final List segments;
    public final int kind;

    public UploadLambda(UploadManager ledger, List segments, int kind) {
        super(0);
        this.ledger = ledger;
        this.segments = segments;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return UploadManager.upload(this.ledger, this.segments);
    }
}
