// Stands for the R8 group of activity-result contracts (kind 0 = RequestMultiplePermissions,
// kind 1 = RequestPermission).
package contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PermissionContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public PermissionContract(int kind, boolean unused) {
        this.kind = kind;
        this.delegate = kind == 0 ? new ActivityResultContracts.RequestMultiplePermissions() : new ActivityResultContracts.RequestPermission();
    }

    public PermissionContract(int kind) { this(kind, false); }

    @Override
    public Intent createIntent(Context context, Object input) { return delegate.createIntent(context, input); }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return delegate.parseResult(resultCode, intent); }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) { return delegate.getSynchronousResult(context, input); }
}
