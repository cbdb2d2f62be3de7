// Stands for androidx.appcompat.widget.ActionMenuPresenter (its base BaseMenuPresenter): M = its menu,
// T = the presenter callback.
package m;

public class i_2 {
    public l.i_2 M;
    public l.o_2 T;

    public i_2() {}
}
