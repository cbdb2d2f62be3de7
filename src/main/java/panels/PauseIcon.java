package panels;

import coach.tack.app.R;

/** Label of the camera pause button (kind 2): "Resume camera" while paused, else "Pause camera". */
public final class PauseIcon extends app.ui2.ButtonLabels {
    public final int kind;
    public final boolean paused;

    public PauseIcon(int kind, boolean paused) {
        super(paused ? R.string.ui_cam_resume : R.string.ui_cam_pause);
        this.kind = kind;
        this.paused = paused;
    }
}
