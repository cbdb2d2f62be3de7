package app.dialog;

/** A dialog that is showing, as the actions started from it see it: they close it first. */
public interface DialogHandle {
    /** Closes the dialog. */
    void dismiss();
}
