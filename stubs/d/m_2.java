// Stands for androidx.activity.ComponentActivity: a real android.app.Activity that is a lifecycle owner
// (its registry moves with onCreate/onStart/onResume/onPause/onStop/onDestroy, so observers and
// lifecycleScope work), keeps a view-model store, an activity-result registry (permission answers go to its
// launchers) and back callbacks.
package d;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

public class m_2 extends Activity implements w_2 {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final h1_2 viewModelStore = new h1_2();
    public final activity.ClickAction activityResultRegistry = new activity.ClickAction(this);
    @SuppressWarnings("deprecation")
    public final Registrar onBackPressedDispatcher = new Registrar(() -> super.onBackPressed());

    public m_2() {}

    @Override
    public y_2 h() { return lifecycleRegistry; }

    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    public h1_2 getViewModelStore() { return viewModelStore; }

    public activity.ClickAction getActivityResultRegistry() { return activityResultRegistry; }

    public Registrar getOnBackPressedDispatcher() { return onBackPressedDispatcher; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() { onBackPressedDispatcher.onBackPressed(); }

    /** The answer to a permission request that an activity-result launcher made goes to its callback. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!androidx.activity.compose.ManagedActivityResultLauncher.answer(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
