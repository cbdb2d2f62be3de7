package app.capture2;

import android.content.SharedPreferences;
import app.ui.host.LauncherSubscriber;
import bb.Function0;
import cb.LambdaBase;
import na.Unit;
import z1.MutableState;

/**
 * Kind 0 selects the "phone" source and any other kind selects "usb". Both persist the choice
 * under "vision_source".
 */
public final class SourceSelectTask extends LambdaBase implements Function0 {
    public final SharedPreferences $preferences;
    public final LauncherSubscriber $permissionRequester;
    public final MutableState<String> $sourceState;
    public final MutableState<Boolean> cameraGranted;
    public final int kind;

    public SourceSelectTask(SharedPreferences sharedPreferences, LauncherSubscriber activityResultLauncher, MutableState<String> mutableState, MutableState<Boolean> mutableState2, int index) {
        super(0);
        this.kind = index;
        this.$preferences = sharedPreferences;
        this.$permissionRequester = activityResultLauncher;
        this.$sourceState = mutableState;
        this.cameraGranted = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$sourceState.setValue("phone");
                // The UI state changes first. apply() writes asynchronously, so the stored value
                // can briefly lag the UI.
                this.$preferences.edit().putString("vision_source", "phone").apply();
                // Camera permission is requested only when it is not already granted. Both sources
                // need it.
                if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
                    this.$permissionRequester.onResult("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            default:
                this.$sourceState.setValue("usb");
                this.$preferences.edit().putString("vision_source", "usb").apply();
                if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
                    this.$permissionRequester.onResult("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
        }
    }
}
