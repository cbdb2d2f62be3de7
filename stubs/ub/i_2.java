// Stands for the UI message list helper: a_3 = the empty list, c(list, resId) = a copy with the message appended.
package ub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i_2 {
    public static final List<Object> a_3 = Collections.emptyList();

    public static List<Object> c(List<?> list, int messageRes) {
        ArrayList<Object> out = new ArrayList<>(list);
        out.add(messageRes);
        return out;
    }
}
