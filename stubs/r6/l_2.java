// Stand-in for androidx.work.impl.constraints.trackers.Trackers: battery charging (a), battery not
// low (b), storage not low (c) and network state (d) trackers.
package r6;

public class l_2 {
    public final f_2 a = new f_2(), b = new f_2(), c = new f_2(), d = new f_2();
    public l_2() {}
}
