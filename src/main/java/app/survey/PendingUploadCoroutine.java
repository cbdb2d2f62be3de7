/*
 * Runs as a coroutine body that prepares a batch of recordings and then sends them, returning how
 * many were sent. The first loop looks up each entry of fileNames inside the GNSS log directory.
 * Each existing file gets a fresh metadata write, and its "upl_ok_" preference is cleared first
 * when deleteAfterUpload is set. The second loop passes each entry of fileList to
 * UploadQueue.sendRecording and adds up the returned counts.
 */
package app.survey;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.UploadQueue;
import app.race2.UploadStatusKt;

public final class PendingUploadCoroutine extends ta.i_2
        implements bb.e_2 {
    public Object scope;
    public final Context context;
    /**
     * Declared Object but built from a List<String>; q and s cast it back.
     */
    public final Object fileNames;
    public final ArrayList<String> fileList;
    public final boolean deleteAfterUpload;
    public final String prefix;

    public PendingUploadCoroutine(Context context, List<String> fileNames,
                                  ArrayList<String> fileList, boolean deleteAfterUpload,
                                  String prefix, ra.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileNames = fileNames;
        this.fileList = fileList;
        this.deleteAfterUpload = deleteAfterUpload;
        this.prefix = prefix;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PendingUploadCoroutine) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        // Copies every constructor field so each invocation gets its own instance carrying the new
        // continuation; the scope is attached afterwards.
        PendingUploadCoroutine coroutine = new PendingUploadCoroutine(this.context, (List) this.fileNames, this.fileList, this.deleteAfterUpload, this.prefix, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object s(Object obj) {
        sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.R(obj);
        lb.a0_2 coroutineScope = (lb.a0_2) this.scope;
        kb.g_2 pattern = UploadStatusKt.FILE_NAME_PATTERN;
        File gnssLogDir = UploadStatusKt.getGnssLogDir(this.context);
        for (String fileName : (List<String>) this.fileNames) {
            // A null log directory makes the whole first loop a no-op, but the send loop below
            // still runs.
            if (gnssLogDir != null) {
                File resolvedFile = ya.c_2.U(gnssLogDir, fileName);
                if (!resolvedFile.exists()) {
                    resolvedFile = null;
                }
                if (resolvedFile != null) {
                    if (this.deleteAfterUpload) {
                        String name = resolvedFile.getName();
                        cb.i_2.e("getName(...)", name);
                        // The key is "upl_ok_" plus the file name, for example "upl_ok_run1.csv"
                        // for run1.csv; it is removed only when deleteAfterUpload is true, and
                        // before the metadata write.
                        PrefsStore.prefs(this.context).edit().remove("upl_ok_".concat(name)).apply();
                    }
                    String fullName = resolvedFile.getName();
                    cb.i_2.e("getName(...)", fullName);
                    String baseName = kb.j.D0(kb.j.D0(fullName, ".csv"), ".nqs");
                    Context context = this.context;
                    // Runs for every resolved file whether or not the preference was cleared, with
                    // zeroed coordinates, empty strings, mode "auto" and the two fixed flags.
                    RecordingUploader.writePpkMeta(context, baseName, 0.0d, 0.0d, "", "", "auto", false, true);
                }
            }
        }
        String prefixValue = this.prefix;
        ArrayList<String> arrayList = this.fileList;
        int total = 0;
        for (String recording : arrayList) {
            Object result;
            try {
                // The prefix goes through kb.j.S0 on every call, so each recording is sent with
                // the same transformed prefix.
                int sent = UploadQueue.instance.sendRecording(this.context, recording, kb.j.S0(prefixValue).toString());
                result = new Integer(sent);
            } catch (Throwable th) {
                result = a.a_2.o(th);
            }
            Integer num = new Integer(0);
            // A caught Throwable counts as zero, so one failed recording neither stops the batch
            // nor changes the sum of the others; counts 2, failure, 3 give a total of 5.
            if (result instanceof na.k_2) {
                result = num;
            }
            total += ((Number) result).intValue();
        }
        return new Integer(total);
    }
}
