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
    public final String $gjstFile;
    public final r0_2 $homePrefilled;
    public final r0_2 $raceLabel;
    public final r0_2 $showRawLog;
    public final a0_2 $this_SurveyScreen;
    public final r0_2 $visible;
    public final r0_2 $vm;
    public final x $webster;

    public SaveFileTask(File file, Context context, a0_2 coroutineScope, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, x fileCache, r0_2 mutableState4, r0_2 mutableState5, String gjstFile, int kind) {
        super(0);
        this.kind = kind;
        this.$f = file;
        this.$context = context;
        this.$this_SurveyScreen = coroutineScope;
        this.$vm = mutableState;
        this.$visible = mutableState2;
        this.$homePrefilled = mutableState3;
        this.$webster = fileCache;
        this.$showRawLog = mutableState4;
        this.$raceLabel = mutableState5;
        this.$gjstFile = gjstFile;
    }

    @Override
    public final Object invoke() {
        File file = this.$f;
        Context context = this.$context;
        a0_2 coroutineScope = this.$this_SurveyScreen;
        r0_2 mutableState = this.$vm;
        r0_2 mutableState2 = this.$visible;
        r0_2 mutableState3 = this.$homePrefilled;
        x fileCache = this.$webster;
        r0_2 mutableState4 = this.$showRawLog;
        // The argument order differs from the constructor: the file moves from first to last,
        // after the label and the gjst name. Keep this order when editing either signature.
        SurveyUtils.uploadRecording(context, coroutineScope, mutableState, mutableState2, mutableState3, fileCache, mutableState4, this.$raceLabel, this.$gjstFile, file);
        return q_2.INSTANCE;
    }
}
