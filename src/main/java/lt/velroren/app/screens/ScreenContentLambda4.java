package lt.velroren.app.screens;

import java.util.Map;

import app.race2.Local;
import app.race2.LocalSession;
import app.race2.PpkResult;
import app.sos.dispatch.DispatchLambda;

/**
 * Re-invokes RecordingPanel with the captured arguments. Both variants behave the same.
 */
public final class ScreenContentLambda4 extends cb.j implements bb.e_2 {

    public final int variant;
    public final Local config;
    public final lb.a0_2 context;
    public final String font;
    public final PpkResult height;
    public final bb.c_2 items;
    public final int key;
    public final LocalSession layer;
    public final Map options;

    public final bb.a_2 onAction;

    public final bb.c_2 onResult;
    public final DispatchLambda size;

    /**
     * Parameter names do not match the fields they fill: list goes into layer and changed into
     * key. Go by the assignments.
     */
    public ScreenContentLambda4(String str, lb.a0_2 coroutineScope, Local caamParsedData, LocalSession list, Map map, PpkResult caamResponseParsed, bb.c_2 function1, DispatchLambda dispatchLambda, bb.a_2 function0, bb.c_2 function12, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.font = str;
        this.context = coroutineScope;
        this.config = caamParsedData;
        this.layer = list;
        this.options = map;
        this.height = caamResponseParsed;
        this.items = function1;
        this.size = dispatchLambda;
        this.onAction = function0;
        this.onResult = function12;
        this.key = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of key is forced on before passing through U. The incoming
                // changed value in obj2 is read and ignored.
                int updatedChanged = z1.o_2.U(this.key | 1);
                OnboardingScreenKt.RecordingPanel(this.font, this.context, this.config, this.layer, this.options, this.height, this.items, this.size, this.onAction, this.onResult, composer, updatedChanged);
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = z1.o_2.U(this.key | 1);
                OnboardingScreenKt.RecordingPanel(this.font, this.context, this.config, this.layer, this.options, this.height, this.items, this.size, this.onAction, this.onResult, composer2, updatedChanged2);
                return na.q_2.a;
        }
    }
}
