// Stands for the joinToString transform in androidx.work.impl.constraints.WorkConstraintsTracker: L gives a
// constraint controller's simple class name.
package p6;

public class f_2 implements bb.c_2 {
    public static final f_2 L = new f_2();

    @Override
    public Object l(Object controller) {
        return controller.getClass().getSimpleName();
    }
}
