package controls;

/** Gives the camera preview view to AndroidView. */
public final class PreviewViewFactory extends cb.j implements bb.c_2 {
    public final int variant;
    public final z0.i_2 previewView;

    public PreviewViewFactory(int variant, z0.i_2 previewView) {
        super(1);
        this.variant = variant;
        this.previewView = previewView;
    }

    @Override
    public final Object l(Object p1) {
        return this.previewView;
    }
}
