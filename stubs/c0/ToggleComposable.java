// Stand-in for the merged c0.t_2 (SizeKt, RequestBody.Companion) under readable names.
package c0;

public final class ToggleComposable {
    private ToggleComposable() {}

    public static c8.a_2 u(String body, kc.MediaType type) { return t_2.u(body, type); }

    public static c8.a_2 toRequestBody(String body, kc.MediaType type) { return t_2.u(body, type); }

    public static c8.a_2 create(String body, kc.MediaType type) { return t_2.u(body, type); }

    /** IntSize(width, height) packed */
    public static long packSize(int width, int height) { return ((long) width << 32) | (height & 0xFFFFFFFFL); }
}
