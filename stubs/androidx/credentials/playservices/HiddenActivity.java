// Stands for androidx.credentials.playservices.HiddenActivity: M = its request code. No sign-in UI runs here.
package androidx.credentials.playservices;

public class HiddenActivity extends android.app.Activity {
    public static final int M = 1;

    public HiddenActivity() {}
}
