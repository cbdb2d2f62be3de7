// Stands for: androidx.compose.foundation.layout.Arrangement (the values are k1.i_2's).
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final k1.f_2 SpaceBetween = k1.i_2.e, Start = k1.i_2.a, Top = k1.i_2.c, Center = k1.i_2.d;

    public static k1.f_2 spacedBy(float space) { return k1.i_2.g(space); }
}
