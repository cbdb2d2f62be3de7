package lt.velroren.app.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of "send the selected recordings": the body is uploadRecordings in
 * UploadRecordings.kt, one file after the other, with the batch message, the row errors, the sent
 * files and the selection kept in the given states.
 */
public final class SelectedFilesUpload extends ta.i_2 implements bb.e_2 {
    public final ArrayList files;
    public final Context context;
    public final z1.r0_2 cancelled;
    public final z1.r0_2 message;
    public final String source;
    public final z1.r0_2 rowErrors;
    public final z1.r0_2 doneUris;
    public final z1.r0_2 offline;
    public final z1.r0_2 selected;
    public final z1.r0_2 uploading;
    public int label;

    public SelectedFilesUpload(ArrayList files, Context context, z1.r0_2 cancelled, z1.r0_2 message, String source,
            z1.r0_2 rowErrors, z1.r0_2 doneUris, z1.r0_2 offline, z1.r0_2 selected, z1.r0_2 uploading, ra.d_2 completion) {
        super(2, completion);
        this.files = files;
        this.context = context;
        this.cancelled = cancelled;
        this.message = message;
        this.source = source;
        this.rowErrors = rowErrors;
        this.doneUris = doneUris;
        this.offline = offline;
        this.selected = selected;
        this.uploading = uploading;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SelectedFilesUpload) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SelectedFilesUpload(this.files, this.context, this.cancelled, this.message, this.source, this.rowErrors,
                this.doneUris, this.offline, this.selected, this.uploading, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome = UploadRecordingsKt.uploadRecordings((ArrayList<File>) this.files, this.context,
                        (MutableState) this.cancelled, (MutableState) this.message, this.source, (MutableState) this.rowErrors,
                        (MutableState) this.doneUris, (MutableState) this.offline, (MutableState) this.selected,
                        (MutableState) this.uploading, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
