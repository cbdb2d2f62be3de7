package app.capture2;

import android.content.SharedPreferences;
import app.ui.host.LauncherSubscriber;
import bb.a_2;
import cb.j;
import na.q_2;
import z1.r0_2;

/**
 * Kind 0 selects the "phone" source and any other kind selects "usb". Both persist the choice
 * under "vision_source".
 */
public final class SourceSelectTask extends j implements a_2 {
    public final SharedPreferences $preferences;
    public final e.j $permissionRequester;
    public final r0_2<String> $sourceState;
    public final r0_2<Boolean> cameraGranted;
    public final int kind;

    public SourceSelectTask(SharedPreferences sharedPreferences, e.j activityResultLauncher, r0_2<String> mutableState, r0_2<Boolean> mutableState2, int index) {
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
                if (!this.cameraGranted.getValue().booleanValue()) {
                    this.$permissionRequester.C("android.permission.CAMERA");
                }
                return q_2.INSTANCE;
            default:
                this.$sourceState.setValue("usb");
                this.$preferences.edit().putString("vision_source", "usb").apply();
                if (!this.cameraGranted.getValue().booleanValue()) {
                    this.$permissionRequester.C("android.permission.CAMERA");
                }
                return q_2.INSTANCE;
        }
    }
}
