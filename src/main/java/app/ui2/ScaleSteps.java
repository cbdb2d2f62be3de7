/*
 * Holds a fixed list of three Double steps, 4.0, 6.86 and 9.18, built once when the class loads.
 */
package app.ui2;

import java.util.List;

public abstract class ScaleSteps {

    public static final List steps;

    static {
        List listAsList = oa.m_2.V(new Double[]{Double.valueOf(4.0d), Double.valueOf(6.86d), Double.valueOf(9.18d)});
        steps = listAsList;
    }
}
