// Stands for androidx.activity.compose.ManagedActivityResultLauncher: launch(input) runs the contract
// and hands the result to the callback. A permission request whose permissions are granted answers at
// once; else an activity asks for them (Activity.requestPermissions) and the answer comes with its
// onRequestPermissionsResult (answer); other contracts start their Intent and answer with the contract's
// result for "cancelled".
package androidx.activity.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ManagedActivityResultLauncher<I, O> extends w8.b_2 {
    public Object contract;
    public Object callback;
    public Context context;

    public ManagedActivityResultLauncher(Object contract, Object callback, Context context) {
        this.contract = contract;
        this.callback = callback;
        this.context = context != null ? context : currentContext();
    }

    public ManagedActivityResultLauncher(Object contract, Object callback) { this(contract, callback, null); }

    @Override
    public void launch(Object input) { start(context, contract, input, callback); }

    /** Permission requests an activity asked for and not answered yet: request code to {contract, callback}. */
    static final Map<Integer, Object[]> waiting = new java.util.HashMap<>();
    private static int nextCode = 0x5a00;

    /** Runs a contract for an input and hands its result to the callback, or leaves a permission request to the activity. */
    public static void start(Context context, Object contract, Object input, Object callback) {
        if (contract instanceof ActivityResultContract && context instanceof Activity) {
            Intent intent = ((ActivityResultContract) contract).createIntent(context, input);
            String[] permissions = intent == null ? null : intent.getStringArrayExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSIONS);
            if (permissions != null && androidx.activity.result.contract.ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                for (String p : permissions) {
                    if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                        int code = nextCode++;
                        waiting.put(code, new Object[]{contract, callback});
                        ((Activity) context).requestPermissions(permissions, code);
                        return;
                    }
                }
            }
        }
        deliver(callback, run(context, contract, input));
    }

    /** The activity's permission result: the waiting request's answer to its callback; false when none waits. */
    public static boolean answer(int requestCode, String[] permissions, int[] grantResults) {
        Object[] request = waiting.remove(requestCode);
        if (request == null) return false;
        Intent data = new Intent().putExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        deliver(request[1], ((ActivityResultContract) request[0]).parseResult(Activity.RESULT_OK, data));
        return true;
    }

    public Object getContract() { return contract; }

    static Context currentContext() {
        try {
            z1.Composition c = z1.Composition.current();
            return c != null ? c.context : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Runs a contract for an input and returns its result. */
    public static Object run(Context context, Object contract, Object input) {
        if (contract instanceof ActivityResultContract) {
            ActivityResultContract c = (ActivityResultContract) contract;
            if (context != null) {
                ActivityResultContract.SynchronousResult r = c.getSynchronousResult(context, input);
                if (r != null) return r.getValue();
                Intent intent = c.createIntent(context, input);
                try {
                    if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, 0);
                    else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (RuntimeException ignored) {
                }
            }
            return c.parseResult(Activity.RESULT_CANCELED, null);
        }
        // A contract of another stand-in: permissions are answered from the granted set.
        if (input instanceof String) return context != null && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED;
        if (input instanceof String[]) {
            Map<String, Boolean> m = new LinkedHashMap<>();
            for (String p : (String[]) input) m.put(p, context != null && context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
            return m;
        }
        return null;
    }

    /** Hands a result to a callback: a Kotlin function of one argument or an ActivityResultCallback. */
    public static void deliver(Object callback, Object result) {
        if (callback instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) callback).invoke(result);
        else if (callback instanceof activityresult.ResultCallback) ((activityresult.ResultCallback) callback).onResult(result);
    }
}
