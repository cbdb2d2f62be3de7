// Stands for androidx.activity.result.ActivityResultRegistry: bind(key, contract, callback) = register; the
// launcher runs the contract (see ManagedActivityResultLauncher.run) and gives the result to the callback.
package activity;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import java.util.LinkedHashMap;

public class ClickAction {
    public final Context context;
    public final LinkedHashMap<String, Object> keys = new LinkedHashMap<>();

    public ClickAction(Context context) { this.context = context; }

    public app.result.ResultLauncher bind(String key, Object contract, Object callback) {
        keys.put(key, contract);
        return new app.result.ResultLauncher() {
            @Override public void deliver(Object input) {
                ManagedActivityResultLauncher.start(context, contract, input, callback);
            }
            @Override public void start() { keys.remove(key); }
        };
    }
}
