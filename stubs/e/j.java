// Stands for androidx.activity.compose.ManagedActivityResultLauncher under its short name: C(input) = launch.
package e;

public class j extends androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> {
    public j(Object contract, Object callback, android.content.Context context) { super(contract, callback, context); }

    public j(Object contract, Object callback) { super(contract, callback); }
}
