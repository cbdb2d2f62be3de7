package sailing;

/** Uploads the listed segments (run inside the upload notice). */
public final class UploadCallback extends cb.j implements bb.a_2 {
    public final app.race2.UploadManager manager;
    public final java.util.List segments;
    public final int variant;

    public UploadCallback(app.race2.UploadManager manager, java.util.List segments, int variant) {
        super(0);
        this.manager = manager;
        this.segments = segments;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        return app.race2.UploadManager.uploadSegments(this.manager, this.segments);
    }
}
