// Stands for: androidx.compose.ui.semantics.SemanticsPropertiesKt: f(receiver, role) = setRole, d(receiver, text) =
// setContentDescription; a = the delegated-property array (its entries are only passed along).
package m3;

public final class r_2 {
    public static final ib.c_2[] a = new ib.c_2[64];

    public static void f(i_2 receiver, int role) { receiver.c(p_2.p, new f_2(role)); }

    public static void setRole(i_2 receiver, int role) { f(receiver, role); }

    public static void d(i_2 receiver, String description) { receiver.c(p_2.b, description); }

    public static void setContentDescription(i_2 receiver, String description) { d(receiver, description); }
}
