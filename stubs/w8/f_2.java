// Stands for com.google.firebase.FirebaseApp: b() = getInstance (the default app).
package w8;

public class f_2 {
    private static final f_2 DEFAULT = new f_2("[DEFAULT]");
    public final String name;

    public f_2(String name) { this.name = name; }

    public static f_2 b() { return DEFAULT; }

    public String getName() { return name; }
}
