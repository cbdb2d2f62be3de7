package app.join2;

import java.util.List;

/**
 * Dismissal of the HUD value picker (tapping outside it): nothing chosen is kept; onResult gets
 * the list the picker was opened with.
 */
public final class ParseOptions extends widgets.UploadUtils.Resend {
    public final z1.r0_2 selection;
    public final int kind;

    public ParseOptions(bb.c_2 onResult, z1.r0_2 selection, List original, int kind) {
        super(onResult, original);
        this.selection = selection;
        this.kind = kind;
    }
}
