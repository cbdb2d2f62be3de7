/*
 * A one-argument function whose behaviour is chosen by which constructor built it. (Context,
 * String) looks up a race for the sid it is given, and (String, Context) builds a boat view model.
 */
package app.mesh;

import android.content.Context;
import app.race2.BoatViewModel;
import app.race2.CoachNotificationAction;
import app.race2.RaceController;
import app.race2.ServerClient;

public final class DistressViewModelInit extends cb.j implements bb.c_2 {
    public final int caseIndex;
    public final Context context;
    public final String sidTag;

    /**
     * Argument order alone selects the case, so swapping the two arguments changes what l does.
     */
    public DistressViewModelInit(Context context, String sidTag) {
        super(1);
        this.caseIndex = 0;
        this.context = context;
        this.sidTag = sidTag;
    }

    public DistressViewModelInit(String sidTag, Context context) {
        super(1);
        this.caseIndex = 1;
        this.sidTag = sidTag;
        this.context = context;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.caseIndex;
        String tag = this.sidTag;
        Context context = this.context;
        switch (i) {
            case 0:
                String sid = (String) obj;
                cb.i_2.f("sid", sid);
                // The sid received as the argument is passed alongside the tag stored at
                // construction.
                return RaceController.instance.getRace(context, sid, tag);
            default:
                extras.ExtrasBase extras = (extras.ExtrasBase) obj;
                cb.i_2.f("$this$viewModel", extras);
                // Each call builds a new view model with a fresh ServerClient for the stored tag
                // and a CoachNotificationAction given the constant 1.
                return new BoatViewModel(new ServerClient(tag), new CoachNotificationAction(context, 1));
        }
    }
}
