package sail;

/** Lazily made main-thread handler (MAIN is the initializer). */
public final class HandlerProvider {
    public static final bb.a_2 MAIN = new bb.a_2() {
        @Override
        public Object b() {
            return new android.os.Handler(android.os.Looper.getMainLooper());
        }
    };
}
