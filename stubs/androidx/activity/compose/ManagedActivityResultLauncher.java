// Stands for androidx.activity.compose.ManagedActivityResultLauncher: launch(input) runs the contract
// and hands the result to the callback. Permission requests answer at once with whether the
// permission is granted (no system dialog here); other contracts start their Intent and answer with
// the contract's result for "cancelled".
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
    public void launch(Object input) { deliver(callback, run(context, contract, input)); }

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
