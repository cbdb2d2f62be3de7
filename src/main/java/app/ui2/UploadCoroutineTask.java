/*
 * Holds three click actions in one class, picked by the constructor used: taskId 0 checks a typed
 * PIN and starts a join, 1 launches an upload of the chosen files, and 2 retries each pending
 * upload. The same fields carry different values per constructor. For instance, query is a string
 * in 0, a coroutine scope in 1 and a file cache in 2, so each branch casts the fields back as its
 * constructor stored them. invoke runs synchronously and returns unit, handing the background work
 * to UploadUtils.M0, a launched SelectedFilesUpload or retryUpload.
 */
package app.ui2;

import android.content.Context;

import app.buoy.StateUpdateLambda;
import app.race2.ExperimentScreenKtKt;
import app.race2.NotifyState;
import app.remote.CoroutineLambda;
import app.survey2.SurveyUi;
import cb.i_2;
import cb.j;
import bb.a_2;
import lb.BuildersKt;
import lb.a0_2;
import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.screens.SelectedFilesUpload;
import na.q_2;
import oa.m_2;
import z1.r0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UploadCoroutineTask extends j implements a_2 {
    /**
     * Fixed by the constructor to 0, 1 or 2; only the third constructor sets 2, which invoke
     * handles in its default branch.
     */
    public final int taskId;
    public final r0_2 searchQuery;
    /**
     * Set to TRUE in task 0 when the PIN is rejected, holds a set of selected file names in task
     * 1, and is a state handed to retryUpload in task 2.
     */
    public final r0_2 selectedFiles;
    public final String clubName;
    public final Object query;
    public final r0_2 errorState;
    public final r0_2 loading;
    public final Object session;
    public final r0_2 pending;
    public final r0_2 done;
    public final Context context;
    public final Object arg;

    public UploadCoroutineTask(Context context, String str, String str2, String str3, qb.e_2 appScope, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, r0_2 mutableState5, r0_2 mutableState6) {
        super(0);
        this.taskId = 0;
        this.searchQuery = mutableState;
        this.selectedFiles = mutableState2;
        this.clubName = str;
        this.query = str2;
        this.errorState = mutableState3;
        this.loading = mutableState4;
        this.session = appScope;
        this.pending = mutableState5;
        this.done = mutableState6;
        this.context = context;
        this.arg = str3;
    }

    public UploadCoroutineTask(a0_2 coroutineScope, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, Context context, r0_2 mutableState5, String str, r0_2 mutableState6, r0_2 mutableState7, r0_2 mutableState8) {
        super(0);
        this.taskId = 1;
        this.query = coroutineScope;
        this.searchQuery = mutableState;
        this.selectedFiles = mutableState2;
        this.errorState = mutableState3;
        this.loading = mutableState4;
        this.context = context;
        this.pending = mutableState5;
        this.clubName = str;
        this.done = mutableState6;
        this.arg = mutableState7;
        this.session = mutableState8;
    }

    public UploadCoroutineTask(r0_2 mutableState, Context context, j2.x fileCache, a0_2 coroutineScope, j2.x fileCache2, String str, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, r0_2 mutableState5, r0_2 mutableState6) {
        super(0);
        this.taskId = 2;
        this.searchQuery = mutableState;
        this.context = context;
        this.query = fileCache;
        this.arg = coroutineScope;
        this.session = fileCache2;
        this.clubName = str;
        this.selectedFiles = mutableState2;
        this.errorState = mutableState3;
        this.loading = mutableState4;
        this.pending = mutableState5;
        this.done = mutableState6;
    }

    @Override // bb.Function0
    public final Object invoke() {
        q_2 unit = q_2.a;
        switch (this.taskId) {
            case 0: {
                String strU = (String) this.searchQuery.getValue();
                i_2.f("text", strU);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < strU.length(); i++) {
                    char cCharAt = strU.charAt(i);
                    // Characters for which SurveyUi.E returns true are dropped before the length
                    // check, so only the remaining characters count.
                    if (!SurveyUi.E(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                i_2.e("toString(...)", string);
                // Only exactly six digits are accepted as a PIN.
                String pin = null;
                // Example: 123456 passes; 12345a has six characters but fails the digit test;
                // 1234567 fails on length. Character.isDigit also accepts digits from other
                // Unicode scripts.
                if (string.length() == 6) {
                    int index = 0;
                    while (true) {
                        if (index >= string.length()) {
                            pin = string;
                            break;
                        }
                        if (!Character.isDigit(string.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                if (pin == null) {
                    // A rejected PIN only raises the flag; no join is started.
                    this.selectedFiles.setValue(Boolean.TRUE);
                } else {
                    // The join gets the app scope, both progress states and the context, plus a
                    // CoroutineLambda carrying clubName, query and the cleaned pin;
                    // StateUpdateLambda receives errorState and loading.
                    UploadUtils.M0((qb.e_2) this.session, this.pending, this.done, this.context, (String) this.arg, this.clubName, new CoroutineLambda(this.clubName, (String) this.query, pin, 8), new StateUpdateLambda(this.errorState, this.loading, 5));
                }
                return unit;
            }
            case 1: {
                a0_2 coroutineScope = (a0_2) this.query;
                r0_2 mutableState2 = this.searchQuery;
                // Does nothing while unboxBoolean reports true for searchQuery, or when no file
                // name is selected.
                if (!OnboardingScreenKt.unboxBoolean(mutableState2)) {
                    r0_2 selected = this.selectedFiles;
                    if (!((Set) selected.getValue()).isEmpty()) {
                        // Only files in the m_2.I0 result over errorState's list with 25 are
                        // considered, and a file is kept when its name, not its path, is in the
                        // selected set.
                        Iterable<File> iterableI0 = m_2.I0((List) this.errorState.getValue(), 25);
                        ArrayList arrayList = new ArrayList();
                        for (File file : iterableI0) {
                            if (((Set) selected.getValue()).contains(file.getName())) {
                                arrayList.add(file);
                            }
                        }
                        // searchQuery, the state tested on entry, is set to TRUE before launching,
                        // and loading is reset to FALSE; the launched SelectedFilesUpload also
                        // receives both.
                        mutableState2.setValue(Boolean.TRUE);
                        this.loading.setValue(Boolean.FALSE);
                        BuildersKt.r(coroutineScope, null, null, new SelectedFilesUpload(arrayList, this.context, this.loading, this.pending, this.clubName, this.done, (r0_2) this.arg, (r0_2) this.session, selected, mutableState2, null), 3);
                    }
                }
                return unit;
            }
            default: {
                List list = ExperimentScreenKtKt.experimentSteps;
                r0_2 mutableState3 = this.searchQuery;
                // The list is read once before the loop, so every entry present then gets one
                // retryUpload call even if the state receives a new list meanwhile.
                Iterable iterable = (List) mutableState3.getValue();
                j2.x fileCache = (j2.x) this.query;
                a0_2 coroutineScope2 = (a0_2) this.arg;
                j2.x fileCache2 = (j2.x) this.session;
                for (NotifyState notifyState : (Iterable<NotifyState>) iterable) {
                    // Each call gets the same context, both file caches, clubName, scope and all
                    // six states.
                    ExperimentScreenKtKt.retryUpload(this.context, fileCache, fileCache2, this.clubName, coroutineScope2, notifyState, mutableState3, this.selectedFiles, this.errorState, this.loading, this.pending, this.done);
                }
                return unit;
            }
        }
    }
}
