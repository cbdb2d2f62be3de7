/*
 * Holds the saved locals and resume label for BoatViewModel.refresh, so that suspending call can
 * pause and later continue where it stopped. On resumption s records the delivered value, sets the
 * top bit of label and calls refresh again with this object.
 */
package app.race2;

import ta.c_2;

public final class ResultContinuation2 extends c_2 {
    public BoatViewModel L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public String L$6;
    public Object result;
    public int label;
    public final BoatViewModel this$0;

    public ResultContinuation2(BoatViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return BoatViewModel.refresh(this.this$0, this);
    }
}
