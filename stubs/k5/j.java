// Stands for androidx.emoji2.text.EmojiCompat: c() = isConfigured (never here), a() = get, d() = load.
package k5;

public class j {
    private static final j INSTANCE = new j();

    public static boolean c() { return false; }

    public static j a() { return INSTANCE; }

    public void d() {}
}
