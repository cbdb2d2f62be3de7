package clips;

/** A clip file as upload source: the context to open it with and its content uri. */
public class ClipRef {
    public final android.content.Context context;
    public final android.net.Uri uri;

    public ClipRef(android.content.Context context, android.net.Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
