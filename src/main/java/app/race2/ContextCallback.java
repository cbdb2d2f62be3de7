package app.race2;

import android.content.Context;

import cb.Lambda;

import bb.Function0;
import bb.Function1;

import na.Unit;

public final class ContextCallback extends Lambda implements Function0 {
    public final Context context;
    public final int kind;
    public final Function1 host;

    public ContextCallback(Function1 host, Context context, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown values, calls host with the stored context and returns
        // Unit, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.host.invoke(this.context);
                return Unit.INSTANCE;
            case 1:
                this.host.invoke(this.context);
                return Unit.INSTANCE;
            case 2:
                this.host.invoke(this.context);
                return Unit.INSTANCE;
            default:
                this.host.invoke(this.context);
                return Unit.INSTANCE;
        }
    }
}
