// Stands for: an R8 lambda group (Runnable): kind 3 runs a kotlin Function0 (the task posted to the view's Handler).
package d4;

public class a_2 implements Runnable {
    final int kind;
    final Object arg;

    public a_2(int kind, Object arg) { this.kind = kind; this.arg = arg; }

    @SuppressWarnings("rawtypes")
    @Override
    public void run() {
        if (arg instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) arg).invoke();
        else if (arg instanceof Runnable) ((Runnable) arg).run();
    }
}
