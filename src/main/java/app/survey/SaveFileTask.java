package app.survey;

import android.content.Context;

import app.survey3.SurveyUtils;
import bb.a_2;
import cb.j;
import j2.x;
import lb.a0_2;
import na.q_2;
import z1.r0_2;

import java.io.File;

/**
 * Passes the captured file and screen state to SurveyUtils.uploadRecording and does no work of its
 * own. Kind is stored but never read.
 */
public final class SaveFileTask extends j implements a_2 {
    public final int kind;
    public final Context $context;
    public final File $f;
    public final String $serverUrl;
    public final r0_2 $status;
    public final r0_2 $experiment;
    public final r0_2 $surveyMark;
    public final a0_2 $this_SurveyScreen;
    public final r0_2 $progress;
    public final r0_2 $uploading;
    public final x $fileMeta;

    public SaveFileTask(File file, Context context, a0_2 coroutineScope, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, x fileCache, r0_2 mutableState4, r0_2 mutableState5, String serverUrl, int kind) {
        super(0);
        this.kind = kind;
        this.$f = file;
        this.$context = context;
        this.$this_SurveyScreen = coroutineScope;
        this.$uploading = mutableState;
        this.$progress = mutableState2;
        this.$status = mutableState3;
        this.$fileMeta = fileCache;
        this.$surveyMark = mutableState4;
        this.$experiment = mutableState5;
        this.$serverUrl = serverUrl;
    }

    @Override
    public final Object invoke() {
        File file = this.$f;
        Context context = this.$context;
        a0_2 coroutineScope = this.$this_SurveyScreen;
        r0_2 mutableState = this.$uploading;
        r0_2 mutableState2 = this.$progress;
        r0_2 mutableState3 = this.$status;
        x fileCache = this.$fileMeta;
        r0_2 mutableState4 = this.$surveyMark;
        // The argument order differs from the constructor: the file moves from first to last,
        // after the experiment and the server URL. Keep this order when editing either signature.
        SurveyUtils.uploadRecording(context, coroutineScope, mutableState, mutableState2, mutableState3, fileCache, mutableState4, this.$experiment, this.$serverUrl, file);
        return q_2.INSTANCE;
    }
}
