/*
 * Carries values kept between calls to ProfilePage.invoke. When s is called, it stores the
 * incoming value and passes this object back into that call.
 */
package app.race2;

import java.io.File;
import java.util.List;

public final class LoadContinuation2 extends ta.c_2 {
    public SailConfig config;
    public List list;
    public File file;
    public boolean flag;
    public int count;
    public Object result;
    public int state;

    public LoadContinuation2(ra.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before ProfilePage.invoke is called again, with this object
        // as the last argument and null and false for the rest.
        this.state |= Integer.MIN_VALUE;
        return ProfilePage.invoke(null, null, null, false, this);
    }

}
