/*
 * A no-argument action with three behaviours fixed by the constructor. Kind 0 calls
 * UploadUtils.applyRename directly, kind 1 checks the name first, and kind 2 may start a RaceHorn.
 * The fields are shared across kinds under names that fit only some of them: in kind 2, callback,
 * nameState and draftState hold the permission, the screen tag and the BoatRoster. b returns
 * na.q_2.a in every case.
 */
package app.ui2;

import android.content.Context;
import app.horn.HornPattern;
import app.horn.RaceHorn;
import app.race2.BoatRoster;
import coach.tack.app.R;

public final class RenameBoatLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object callback;
    public final Context context;
    public final Object nameState;
    public final Object draftState;
    public final String name;

    public RenameBoatLambda(boolean flag, String name, bb.a_2 callback, Context context, z1.r0_2 nameState, z1.r0_2 draftState) {
        super(0);
        this.kind = 0;
        this.flag = flag;
        this.name = name;
        this.callback = callback;
        this.context = context;
        this.nameState = nameState;
        this.draftState = draftState;
    }

    public RenameBoatLambda(boolean flag, bb.a_2 callback, Context context, z1.r0_2 nameState, z1.r0_2 draftState, String name) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.callback = callback;
        this.context = context;
        this.nameState = nameState;
        this.draftState = draftState;
        this.name = name;
    }

    public RenameBoatLambda(boolean granted, Context context, String requestCode, String permission, String screenTag, BoatRoster boatRoster) {
        super(0);
        this.kind = 2;
        this.flag = granted;
        this.context = context;
        this.name = requestCode;
        this.callback = permission;
        this.nameState = screenTag;
        this.draftState = boatRoster;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        boolean flag = this.flag;
        na.q_2 unit = na.q_2.a;
        Object draft = this.draftState;
        Object nameValue = this.nameState;
        Object action = this.callback;
        switch (kind) {
            case 0:
                // No check of its own; flag is passed straight through to applyRename.
                UploadUtils.applyRename(flag, (bb.a_2) action, this.context, (z1.r0_2) nameValue, (z1.r0_2) draft, this.name);
                break;
            // If flag is true, only the callback runs. Otherwise, when kb.j.w0 is true for the
            // current name, the boat_name_type string is written into draftState and no rename
            // happens. RenameBoatScreen shows that string in TextDefaults.errorColor() below the
            // field. In all other cases the rename is applied.
            case 1:
                if (flag) {
                    ((bb.a_2) action).b();
                } else if (kb.j.w0((String) ((z1.r0_2) nameValue).getValue())) {
                    ((z1.r0_2) draft).setValue(this.context.getString(R.string.boat_name_type));
                } else {
                    UploadUtils.applyRename(flag, (bb.a_2) action, this.context, (z1.r0_2) nameValue, (z1.r0_2) draft, this.name);
                }
                break;
            case 2:
                // Nothing happens unless flag, the granted argument, is true. In that case the
                // horn starts with ONE_SHORT and the roster's boatId.
                if (flag) {
                    RaceHorn horn = RaceHorn.INSTANCE;
                    RaceHorn.start(this.context, this.name, (String) action, (String) nameValue, HornPattern.ONE_SHORT, ((BoatRoster) draft).boatId, null, null, 448);
                }
                break;
        }
        return unit;
    }
}
