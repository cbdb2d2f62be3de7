package app.distress;

/** Draw blocks of the SOS screens. */
public final class SosDrawings {
    /** The direction arrow, pointing up; the caller rotates it to the bearing. */
    public static final bb.c_2 ARROW = new Arrow();

    private SosDrawings() {
    }

    static final class Arrow extends cb.j implements bb.c_2 {
        Arrow() {
            super(1);
        }

        @Override
        public final Object l(Object scope) {
            long size = ((t2.d_2) scope).e();
            float w = Float.intBitsToFloat((int) (size >>> 32));
            float h = Float.intBitsToFloat((int) size);
            r2.f_2 path = new r2.f_2();
            path.d(w / 2f, 0f);
            path.c(w, h);
            path.c(w / 2f, h * 0.75f);
            path.c(0f, h);
            path.b();
            t2.d_2.q0((t2.d_2) scope, path, r2.q_2.c, null, 60);
            return na.q_2.a;
        }
    }
}
