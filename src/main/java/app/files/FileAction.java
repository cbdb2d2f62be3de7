package app.files;

import android.content.Context;

import java.io.File;

/**
 * A recording file's action on the survey screen, chosen by kind. Kind 3 (the file dialog's delete
 * button): deletes the file, rescans the folder into the file list state, as the delete dialog
 * does with SurveyUtils.loadRecordingFiles, then clears the pending and the selected file, so
 * both dialogs close.
 */
public final class FileAction extends cb.j implements bb.a_2 {
    public final File file;
    public final Context context;
    public final File folder;
    public final z1.r0_2 filesState;
    public final z1.r0_2 pendingState;
    public final z1.r0_2 selectedState;
    public final int kind;

    public FileAction(File file, Context context, File folder, z1.r0_2 filesState, z1.r0_2 pendingState,
            z1.r0_2 selectedState, int kind) {
        super(0);
        this.file = file;
        this.context = context;
        this.folder = folder;
        this.filesState = filesState;
        this.pendingState = pendingState;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.file.delete();
        app.survey3.SurveyUtils.loadRecordingFiles(this.folder, this.filesState);
        this.pendingState.setValue(null);
        this.selectedState.setValue(null);
        return na.q_2.a;
    }
}
