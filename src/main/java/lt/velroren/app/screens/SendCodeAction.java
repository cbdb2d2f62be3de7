/*
 * Click action for the recordings screen, with two paths picked by variant. Variant 0 sets the
 * table state to true, shows the fetching message and launches RefineRecordsCoroutine. Any other
 * variant reads an entered code from the same state and asks for a code when it is blank;
 * otherwise it shows the resolving message and launches ResolveRecordingCodeCoroutine. The table
 * state must therefore hold a Boolean in variant 0 and a String otherwise.
 */
package lt.velroren.app.screens;

import android.content.Context;

import coach.tack.app.R;

import java.util.Locale;

import app.race2.LocalSession;
import app.race2.ComposeUtil;

/**
 * Click action that either fetches records or resolves an entered code, depending on {@link #variant}.
 */
public final class SendCodeAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final Context context;
    public final lb.a0_2 scope;
    public final z1.r0_2 table;
    public final z1.r0_2 statusMsg;
    public final String code;
    public final LocalSession dao;
    public final d5.a_2 navController;

    public SendCodeAction(Context context, lb.a0_2 scope, z1.r0_2 table, z1.r0_2 statusMsg, String code, LocalSession dao, d5.a_2 navController, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
        this.scope = scope;
        this.table = table;
        this.statusMsg = statusMsg;
        this.code = code;
        this.dao = dao;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    Boolean busy = Boolean.TRUE;
                    z1.r0_2 busyState = table;
                    // The busy flag is set before the task is created, and the same state object
                    // is handed to the coroutine.
                    busyState.setValue(busy);
                    // The status message is set before the launch, so the fetching text is in
                    // place before the coroutine starts.
                    ComposeUtil.setString(R.string.scr_rec_fetching, context, "getString(...)", statusMsg);
                    z1.r0_2 status = statusMsg;
                    String text = code;
                    LocalSession session = dao;
                    Context ctx = context;
                    d5.a_2 navigation = navController;
                    RefineRecordsCoroutine task = new RefineRecordsCoroutine(text, session, ctx, navigation, status, busyState, null);
                    // b returns na.q_2.a right after this call.
                    lb.d0_2.r(scope, null, null, task, 3);
                    return na.q_2.a;
                }
            default:
                {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "abc1" always becomes "ABC1".
                    String enteredCode = kb.j.S0((String) table.getValue()).toString().toUpperCase(Locale.ROOT);
                    cb.i_2.e("toUpperCase(...)", enteredCode);
                    boolean blank = kb.j.w0(enteredCode);
                    Context ctx = context;
                    z1.r0_2 status = statusMsg;
                    // A blank code only sets the enter-code message, and no coroutine is launched.
                    if (blank) {
                        ComposeUtil.setString(R.string.scr_rec_enter_code, ctx, "getString(...)", status);
                    } else {
                        ComposeUtil.setString(R.string.scr_rec_resolving, ctx, "getString(...)", status);
                        d5.a_2 navigation = navController;
                        String text = code;
                        Context ctx1 = context;
                        LocalSession session = dao;
                        // The coroutine receives both the stored code and the upper-cased entered
                        // code, along with the Context, session, navigation and status state.
                        ResolveRecordingCodeCoroutine task = new ResolveRecordingCodeCoroutine(text, ctx1, session, navigation, enteredCode, status, null);
                        lb.d0_2.r(scope, null, null, task, 3);
                    }
                    return na.q_2.a;
                }
        }
    }
}
