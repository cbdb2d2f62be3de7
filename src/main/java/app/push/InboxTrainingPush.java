package app.push;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the inbox pushes (race_msg, update, training); the bodies are the functions of
 * InboxTrainingPush.kt, by kind: 1 showInboxPush, 2 processInboxPush, 3 confirmInboxPush.
 */
public final class InboxTrainingPush extends ta.i_2 implements bb.e_2 {
    public final Context app;
    public final String type;
    public final String inboxId;
    public final int kind;
    public int label;

    public InboxTrainingPush(Context app, String type, String inboxId, ra.d_2 completion, int kind) {
        super(2, completion);
        this.app = app;
        this.type = type;
        this.inboxId = inboxId;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((InboxTrainingPush) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new InboxTrainingPush(this.app, this.type, this.inboxId, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 1:
                        outcome = InboxTrainingPushKt.showInboxPush(this.app, this.type, this.inboxId, this);
                        break;
                    case 2:
                        outcome = InboxTrainingPushKt.processInboxPush(this.app, this.type, this.inboxId, this);
                        break;
                    default:
                        outcome = InboxTrainingPushKt.confirmInboxPush(this.app, this.type, this.inboxId, this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
