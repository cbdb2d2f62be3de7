package app.capture2;

/** Restart of captureDashboard: composes it again with every argument it was given and both flag words. */
public final class LayoutNodeCompanion implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final CaptureUiState state;
    public final boolean embedded;
    public final bb.a_2[] actions;
    public final bb.e_2 extraContent;
    public final int changed;
    public final int changed1;

    public LayoutNodeCompanion(CaptureUiState state, boolean embedded, bb.a_2 onOpenMenu, bb.a_2 onOpenHistory, bb.a_2 onOpenSettings,
            bb.a_2 onOpenReplay, bb.a_2 onOpenHelp, bb.a_2 onBack, bb.a_2 onClose, bb.a_2 startAction, bb.a_2 onOpenFiles,
            bb.a_2 onOpenSessions, bb.a_2 onOpenMap, bb.a_2 onOpenSync, bb.a_2 onCalibrate, bb.a_2 onOpenVision, bb.e_2 extraContent,
            int changed, int changed1) {
        this.state = state;
        this.embedded = embedded;
        this.actions = new bb.a_2[]{onOpenMenu, onOpenHistory, onOpenSettings, onOpenReplay, onOpenHelp, onBack, onClose, startAction,
                onOpenFiles, onOpenSessions, onOpenMap, onOpenSync, onCalibrate, onOpenVision};
        this.extraContent = extraContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer p1, Integer p2) {
        bb.a_2[] a = this.actions;
        CaptureDashboardKt.captureDashboard(this.state, this.embedded, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9],
                a[10], a[11], a[12], a[13], this.extraContent, (z1.n_2) p1, z1.o_2.U(this.changed | 1), z1.o_2.U(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
