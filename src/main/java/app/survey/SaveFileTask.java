package app.survey;

import android.content.Context;

import app.survey3.SurveyUtils;
import bb.Function0;
import cb.Lambda;
import j2.FileCache;
import lb.CoroutineScope;
import na.Unit;
import z1.MutableState;

import java.io.File;

/**
 * Passes the captured file and screen state to SurveyUtils.uploadRecording and does no work of its
 * own. Kind is stored but never read.
 */
public final class SaveFileTask extends Lambda implements Function0 {
    public final int kind;
    public final Context $context;
    public final File $f;
    public final String $gjstFile;
    public final MutableState $homePrefilled;
    public final MutableState $raceLabel;
    public final MutableState $showRawLog;
    public final CoroutineScope $this_SurveyScreen;
    public final MutableState $visible;
    public final MutableState $vm;
    public final FileCache $webster;

    public SaveFileTask(File file, Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, FileCache fileCache, MutableState mutableState4, MutableState mutableState5, String gjstFile, int kind) {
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
        CoroutineScope coroutineScope = this.$this_SurveyScreen;
        MutableState mutableState = this.$vm;
        MutableState mutableState2 = this.$visible;
        MutableState mutableState3 = this.$homePrefilled;
        FileCache fileCache = this.$webster;
        MutableState mutableState4 = this.$showRawLog;
        // The argument order differs from the constructor: the file moves from first to last,
        // after the label and the gjst name. Keep this order when editing either signature.
        SurveyUtils.uploadRecording(context, coroutineScope, mutableState, mutableState2, mutableState3, fileCache, mutableState4, this.$raceLabel, this.$gjstFile, file);
        return Unit.INSTANCE;
    }
}
