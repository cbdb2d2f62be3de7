package app.survey;

import android.content.Context;

import java.util.ArrayList;

import app.core.AppHelpers;
import app.race2.Report;
import app.race2.SailRecorder;
import app.race2.UploadStatusKt;
import bb.e_2;
import kb.g_2;
import cb.i_2;
import ra.d_2;
import sa.CoroutineSingletons;
import lb.a0_2;
import na.k_2;
import na.q_2;

/**
 * Loads an upload Report for each id in input order. Ids whose status fails to load are skipped,
 * so the result can be shorter than the input.
 */
public final class StationLoader extends ta.i_2 implements e_2 {
    public Object scope;
    public final int kind;
    public final Context $context;
    public final ArrayList<String> $ids;

    public StationLoader(ArrayList<String> arrayList, Context context, d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$ids = arrayList;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StationLoader) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Any kind other than 0 becomes 1. The scope is kept so the body can read it.
        StationLoader stationLoader = new StationLoader(this.$ids, this.$context, continuation, this.kind == 0 ? 0 : 1);
        stationLoader.scope = obj;
        return stationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<String> arrayList = this.$ids;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        a0_2 coroutineScope = (a0_2) this.scope;
        Context context = this.$context;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            String str = arrayList.get(index);
            index++;
            Object obj3;
            try {
                g_2 namePattern = UploadStatusKt.FILE_NAME_PATTERN;
                SailRecorder sailRecorder = SailRecorder.INSTANCE;
                boolean z = false;
                // This flag is true only while a recording is running and its tag equals this id.
                if (SailRecorder.isRecording() && i_2.areEqual(SailRecorder.sessionTag(), str)) {
                    z = true;
                }
                obj3 = UploadStatusKt.loadUploadStatus(context, str, z, 0L, 8);
            } catch (Throwable th) {
                // Any error for one id is caught here, so the remaining ids are still loaded.
                obj3 = AppHelpers.wrapException(th);
            }
            if (obj3 instanceof k_2) {
                obj3 = null;
            }
            Report report = (Report) obj3;
            if (report != null) {
                arrayList2.add(report);
            }
        }
        return arrayList2;
    }
}
