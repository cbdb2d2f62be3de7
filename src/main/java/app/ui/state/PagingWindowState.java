package app.ui.state;

public final class PagingWindowState implements z1.z1_2 {
    public int anchor;
    public final z1.y0_2 window;

    public PagingWindowState(int pageSize) {
        // Range around the anchor, aligned down to a multiple of 30.
        int floor = pageSize / 30 * 30;
        // Example: pageSize 95 gives floor 90 and bounds 0 and 220. pageSize 250 gives 140 and
        // 370.
        this.window = z1.o_2.L(z.c_2.C(Math.max(floor - 100, 0), floor + 130), z1.m0_2.T);
        // anchor keeps the unrounded value.
        this.anchor = pageSize;
    }

    @Override
    public final Object getValue() {
        return (hb.e_2) this.window.getValue();
    }
}
