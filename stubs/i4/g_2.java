// Stands for androidx.core.content.ContextCompat (with PermissionChecker): a(ctx, perm) = checkSelfPermission,
// a(ctx) = getMainExecutor, b(ctx, perm) = PermissionChecker.checkSelfPermission.
package i4;

import android.content.Context;
import java.util.concurrent.Executor;

public class g_2 extends androidx.core.content.ContextCompat {
    protected g_2() {}

    public static int a(Context context, String permission) { return checkSelfPermission(context, permission); }

    public static Executor a(Context context) { return getMainExecutor(context); }

    /** PermissionChecker.checkSelfPermission: GRANTED (0) or DENIED (-1). */
    public static int b(Context context, String permission) { return checkSelfPermission(context, permission) == 0 ? 0 : -1; }

    public static int check(Context context, String permission) { return checkSelfPermission(context, permission); }

    public static int hasPermission(Context context, String permission) { return checkSelfPermission(context, permission); }
}
