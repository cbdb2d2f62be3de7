// Stands for the R8 lambda that hands a credentials error to the controller's callback (on its executor).
package e5;

public class b_2 implements Runnable {
    public final d_2 controller;
    public final Object error;
    public final int kind;

    public b_2(d_2 controller, Object error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() { controller.callback.onError(error); }
}
