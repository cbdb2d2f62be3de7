/*
 * Does one of two jobs, depending on what was passed as context. As a result consumer it stores
 * the enabled flag under proxy_retention in the preferences from Base64Codec.getPrefs. As a screen
 * task it hands a ParseOptions job to the holder's executor. Each job casts context to its own
 * type, so an instance built for one job throws ClassCastException in the other.
 */
package app.race;

import android.content.Context;
import android.content.SharedPreferences;

import camera.ExecutorHolder;
import codec.Base64Codec;
import callback.ScreenController;
import f4.j;
import q4.a_2;

public final class ProxyRetentionTask implements a_2, j {
    // Holds a Context when used as a result consumer, an ExecutorHolder when used as a screen task.
    public final Object context;
    public final boolean enabled;

    public ProxyRetentionTask(Object ctx, boolean enabled) {
        this.context = ctx;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object unused) {
        Context ctx = (Context) this.context;
        SharedPreferences prefs = Base64Codec.getPrefs(ctx);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("proxy_retention", this.enabled);
        edit.apply();
    }

    @Override
    public Object submitEnableTask(ScreenController controller) {
        ExecutorHolder holder = (ExecutorHolder) this.context;
        // The job only runs later on the executor; the label string is returned at once.
        holder.executor.execute(new ParseOptions(holder, this.enabled, controller, 1));
        return "enableExternalFlashAeMode";
    }
}
