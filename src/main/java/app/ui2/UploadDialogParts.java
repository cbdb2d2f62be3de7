package app.ui2;

import coach.tack.app.R;

/**
 * Two button labels of the upload dialogs (button content: row scope, composer, flags):
 * dialogContent21 "Dismiss", dialogContent32 "Done".
 */
public final class UploadDialogParts extends ButtonLabels {
    public static final UploadDialogParts dialogContent21 = new UploadDialogParts(21);
    public static final UploadDialogParts dialogContent32 = new UploadDialogParts(32);

    public final int kind;

    public UploadDialogParts(int kind) {
        super(kind == 21 ? R.string.ui_up_dismiss : R.string.ui_up_done);
        this.kind = kind;
    }
}
