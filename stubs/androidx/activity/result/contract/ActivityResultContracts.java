// Stands for androidx.activity.result.contract.ActivityResultContracts (RequestPermission,
// RequestMultiplePermissions): the synchronous answer is whether the permission is granted now
// (Robolectric's granted permissions); an activity's answer (RESULT_OK with the grant results) is parsed.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** The grant results of an activity's answer, or null when it gave none. */
    static int[] grants(int resultCode, Intent intent) {
        return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{input});
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            int[] g = grants(resultCode, intent);
            return g != null && g.length > 0 && g[0] == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
            return new SynchronousResult<>(context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> m = new LinkedHashMap<>();
            int[] g = grants(resultCode, intent);
            String[] p = intent == null ? null : intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            for (int i = 0; g != null && p != null && i < p.length && i < g.length; i++) m.put(p[i], g[i] == PackageManager.PERMISSION_GRANTED);
            return m;
        }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            Map<String, Boolean> m = new LinkedHashMap<>();
            for (String p : input) m.put(p, context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
            return new SynchronousResult<>(m);
        }
    }
}
