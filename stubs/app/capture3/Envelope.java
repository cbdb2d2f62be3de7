// Stand-in for the default animation spec holder handed to animate(from, to, velocity, spec, block): defaultSpec is
// the library's default spring (no frames run here).
package app.capture3;

public final class Envelope {
    private Envelope() {}

    public static final animation.AnimationSpec defaultSpec = new animation.AnimationSpec(0, 0, new animation.Easing());
}
