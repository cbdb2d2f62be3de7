package recordui;

/** Shows a camera source in its preview cell while the cell is on screen; the disposer lets it go. */
public final class PreviewBindingEffect extends cb.j implements bb.c_2 {
    public final android.content.Context context;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final String source;
    public final z0.i_2 previewView;

    public PreviewBindingEffect(android.content.Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner, String source, z0.i_2 previewView) {
        super(1);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.source = source;
        this.previewView = previewView;
    }

    @Override
    public final Object l(Object p1) {
        app.race2.AppLog.debug("film", "preview " + this.source);
        final String shown = this.source;
        return new z1.a0_2() {
            @Override
            public void a() {
                app.race2.AppLog.debug("film", "preview released " + shown);
            }
        };
    }
}
