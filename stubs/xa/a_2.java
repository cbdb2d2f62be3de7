// Stands for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion (a = Build.VERSION.SDK_INT
// read reflectively; null when it cannot be read).
package xa;

public final class a_2 {
    public static final Integer a;

    static {
        Integer v = null;
        try {
            Object o = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (o instanceof Integer && (Integer) o > 0) v = (Integer) o;
        } catch (Throwable ignored) {
        }
        a = v;
    }

    private a_2() {}
}
