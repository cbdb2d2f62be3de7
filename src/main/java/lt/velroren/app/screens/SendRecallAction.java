/*
 * Provides zero-argument actions chosen by kind. Kind 0 sets primaryState to false, then passes
 * target and the text in secondaryState to applyCameraSelection together with resultState. Kind 1
 * turns the set of entries in primaryState into a Question that holds a prompt naming them, the
 * target and a JSON payload, and stores that Question in resultState.
 */
package lt.velroren.app.screens;

import android.content.Context;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.race2.PrefsStore;
import app.race2.Question;

public final class SendRecallAction extends cb.j implements bb.a_2 {
    // 0: apply the camera selection, 1: ask to send an individual recall
    public final int kind;
    public final String target;
    public final z1.r0_2 primaryState;
    public final z1.r0_2 secondaryState;
    public final Context context;
    public final z1.r0_2 resultState;

    public SendRecallAction(String target, z1.r0_2 primaryState, z1.r0_2 secondaryState, Context context,
            z1.r0_2 resultState, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        this.primaryState.setValue(Boolean.FALSE);
                        String str = this.target;
                        z1.r0_2 mutableState = this.secondaryState;
                        String value = (String) mutableState.getValue();
                        OnboardingScreenKt.applyCameraSelection(this.context, this.resultState, mutableState, str,
                                value);
                        return na.q_2.a;
                    }
                default:
                    {
                        z1.r0_2 state = this.primaryState;
                        // primaryState must hold a Set of Strings here. Each entry is looked up in
                        // secondaryState through findName, so the prompt shows names while the
                        // payload keeps the raw entries.
                        Iterable iterable = (Iterable) (Set) state.getValue();
                        int capacity = oa.m_2.b0(iterable, 10);
                        ArrayList arrayList = new ArrayList<>(capacity);
                        for (String str2 : (Iterable<String>) iterable) {
                            arrayList.add(PrefsStore.findName(this.secondaryState, str2));
                        }
                        String joined = oa.m_2.u0(oa.m_2.G0(arrayList), ", ", null, null, null, 62);
                        // An empty set selects race_ocs_clear_q with no arguments. Otherwise
                        // race_ocs_send_q gets the set size and the joined names; a set of 3
                        // entries, for example, passes 3 and their three names.
                        boolean empty = ((Set) state.getValue()).isEmpty();
                        Context context = this.context;
                        String message = empty ? PrefsStore.getContextString(context, R.string.race_ocs_clear_q)
                                : PrefsStore.getContextString(context, R.string.race_ocs_send_q,
                                        Integer.valueOf(((Set) state.getValue()).size()), joined);
                        JSONObject envelope = PrefsStore.buildEnvelope("individual_recall");
                        List list = oa.m_2.M0((Iterable) (Set) state.getValue());
                        // JSONObject.put returns the same object, so payload is the envelope with
                        // boats added.
                        JSONObject payload = envelope.put("boats", new JSONArray(list));
                        Question question = new Question(message, this.target, payload);
                        this.resultState.setValue(question);
                        return na.q_2.a;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
