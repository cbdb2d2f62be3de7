// Stands for androidx.appcompat.view.menu.CascadingMenuPopup: U = sub-menu hover handler, W = showing menus.
package l;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class f_2 {
    public final Handler U = new Handler(Looper.getMainLooper());
    public final ArrayList<e_2> W = new ArrayList<>();

    public f_2() {}
}
