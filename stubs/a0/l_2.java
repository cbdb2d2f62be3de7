// Stand-in for an R8 lambda group of Runnables (an int picks the body); 29 shows the soft keyboard
// for a view (SoftwareKeyboardControllerCompat.show).
package a0;

public class l_2 implements Runnable {
    public final int kind;
    public final Object target;
    public l_2(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public void run() {
        if (kind == 29 && target instanceof android.view.View) {
            android.view.View v = (android.view.View) target;
            Object imm = v.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm instanceof android.view.inputmethod.InputMethodManager) ((android.view.inputmethod.InputMethodManager) imm).showSoftInput(v, 0);
        }
    }
}
