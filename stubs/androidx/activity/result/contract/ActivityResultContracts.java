// Stands for androidx.activity.result.contract.ActivityResultContracts (RequestPermission,
// RequestMultiplePermissions): the answer is whether the permission is granted now (Robolectric's
// granted permissions), since no system dialog runs here.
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

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{input});
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) { return Boolean.FALSE; }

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
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) { return new LinkedHashMap<>(); }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            Map<String, Boolean> m = new LinkedHashMap<>();
            for (String p : input) m.put(p, context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
            return new SynchronousResult<>(m);
        }
    }
}
