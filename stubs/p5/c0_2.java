// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo: H = the fragment's id (mWho),
// L = the request code.
package p5;

public class c0_2 {
    public final String H;
    public final int L;

    public c0_2(String who, int requestCode) {
        this.H = who;
        this.L = requestCode;
    }
}
