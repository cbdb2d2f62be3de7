package app.join2;

import java.util.Collection;
import java.util.List;

import bb.Function0;
import bb.Function1;
import cb.Lambda;
import na.Unit;
import z1.MutableState;

public final class RecentItemsTask extends Lambda implements Function0 {
    public final int mode;
    public final Lambda target;
    public final MutableState source;
    public final List fallback;

    /**
     * Both modes store the same three fields. Mode only changes what invoke passes on.
     */
    public RecentItemsTask(Function1 function1, MutableState source, List fallback, int mode) {
        super(0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.target = (Lambda) function1;
                this.source = source;
                this.fallback = fallback;
                return;
            default:
                this.target = (Lambda) function1;
                this.source = source;
                this.fallback = fallback;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes the whole list, or the fallback when the list is empty.
                Collection list = (List) this.source.getValue();
                ((Function1) this.target).invoke(!list.isEmpty() ? list : this.fallback);
                return Unit.INSTANCE;
            default:
                // Any other mode passes the J0 result for 3 instead of the full list. An empty
                // result still falls back.
                Collection lastItems = oa.m_2.J0((List) this.source.getValue(), 3);
                ((Function1) this.target).invoke(!lastItems.isEmpty() ? lastItems : this.fallback);
                return Unit.INSTANCE;
        }
    }
}
