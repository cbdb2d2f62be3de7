/*
 * Runs one of two upload actions, picked by caseId: case 0 starts an upload only when
 * NetworkMonitor reports validated internet, and every other value hands the fileKey to a new
 * BackgroundTask. Both paths write to the shared status, busy and progress states, and pass the
 * scope to lb.d0_2.r together with the new task.
 */
package app.ui2;

import android.content.Context;

import app.race2.ComposeUtil;
import app.race2.NetworkMonitor;
import app.survey.BackgroundTask;
import bb.a_2;
import cb.j;
import coach.tack.app.R;
import na.q_2;
import z1.r0_2;

public final class RetryUploadAction extends j implements a_2 {
    public final Context context;
    public final int caseId;
    public final r0_2 statusText;
    public final r0_2 busyState;
    public final String fileKey;
    public final r0_2 progressState;
    public final qb.e_2 scope;

    public RetryUploadAction(Context context, qb.e_2 scope, r0_2 mutableState, r0_2 mutableState2, String str, r0_2 mutableState3, int i) {
        super(0);
        this.caseId = i;
        this.context = context;
        this.scope = scope;
        this.statusText = mutableState;
        this.busyState = mutableState2;
        this.fileKey = str;
        this.progressState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                boolean active = NetworkMonitor.active;
                Context context = this.context;
                // Offline leaves busyState as it is and creates no task, so only the status text
                // changes.
                if (!NetworkMonitor.hasValidatedInternet(context)) {
                    String string = context.getString(R.string.ui_still_offline);
                    this.statusText.setValue(string);
                } else {
                    // busyState is set and the uploading text stored before the
                    // LiveSessionCoroutine is created, so both already hold these values when the
                    // task starts.
                    this.busyState.setValue(Boolean.TRUE);
                    this.statusText.setValue(context.getString(R.string.ui_uploading));
                    lb.d0_2.r(this.scope, null, null, new app.join2.LiveSessionCoroutine(context, this.fileKey, null, this.progressState, this.statusText, this.busyState), 3);
                }
                return q_2.INSTANCE;
            default:
                r0_2 mutableState = this.statusText;
                ComposeUtil.loadStringState(R.string.ui_up_retrying, this.context, "getString(...)", mutableState);
                // Unlike case 0, this path sets busyState to false before handing the
                // BackgroundTask to lb.d0_2.r.
                this.busyState.setValue(Boolean.FALSE);
                lb.d0_2.r(this.scope, null, null, new BackgroundTask(this.context, this.fileKey, mutableState, this.progressState, null, 4), 3);
                return q_2.INSTANCE;
        }
    }
}
