package app.mesh;

/** What FrameProcessor makes of a frame that asks for nothing: no answer, no action. */
public final class Ignored implements CarryReply {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
    }
}
