/*
 * Packs a list of sensor files into one gzip archive in a staging directory, hashes it with
 * SHA-256, and records its signature, sizes and hash in a side JSON file before uploading it. A
 * staged archive whose metadata still matches the inputs is reused instead of rebuilt. The upload
 * first tries the resumable track upload, and if that returns null it falls back to the PPK log
 * upload. Staged files are deleted only after an upload returns, so after a failure they stay for
 * the next attempt, except when the server calls the file suspect.
 */
package app.race2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import app.audio.capture.Clamp;
import bb.a_2;
import cb.i_2;
import cb.j;
import app.ui.state.AppStrings;

public final class UploadTask extends j implements a_2 {
    public final List files;
    public final String sensorName;
    public final UploadStats progress;
    public final RaceApiClient uploader;
    public final String sessionId;
    public final boolean wifiOnly;
    public final boolean forceFlush;
    public final String reason;
    public final String tag;
    public final String sensorLabel;

    public UploadTask(List list, String str, UploadStats uploadStats,
            RaceApiClient raceApiClient, String str2, boolean z, boolean z2, String str3, String str4, String str5) {
        super(0);
        this.files = list;
        this.sensorName = str;
        this.progress = uploadStats;
        this.uploader = raceApiClient;
        this.sessionId = str2;
        this.wifiOnly = z;
        this.forceFlush = z2;
        this.reason = str3;
        this.tag = str4;
        this.sensorLabel = str5;
    }

    /**
     * Stages the archive and then uploads it; checked exceptions such as IOException escape
     * unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            StagedFile stagedFile;
            List list = this.files;
            AppStrings strings = new AppStrings(25, this.progress);
            // An empty list is rejected before anything touches the disk.
            if (list.isEmpty()) {
                throw new IllegalArgumentException("nothing to upload");
            }
            File dir = UploadFiles.stagingDirFor((File) oa.m_2.o0(list));
            dir.mkdirs();
            String safe = UploadFiles.sanitizeName(this.sensorName);
            // The archive and metadata names share the sanitized sensor name, so each sensor has a
            // single staging slot in the directory.
            File file = new File(dir, safe + ".nqs.gz");
            File file2 = new File(dir, safe + ".nqs.json");
            // The signature ties the staged archive to these exact inputs; any change makes the
            // reuse test below fail.
            String stringBuilder = "nqs1:" + oa.m_2.u0(list, "|", null, null, UploadLambdas.fileSig, 30);
            Iterator it = list.iterator();
            long j = 0L;
            while (it.hasNext()) {
                j += ((File) it.next()).length();
            }
            // Raw size is the sum of the file lengths plus one for each gap between files: files
            // of 100, 200 and 300 bytes give 602.
            j += list.size() - 1;
            JSONObject jSONObject = UploadFiles.readJson(file2);
            // A staged archive is reused only while its metadata still matches the inputs.
            if (jSONObject == null || !i_2.areEqual(jSONObject.optString("encoding", "gzip"), "sensor-q1-gzip")
                    || !i_2.areEqual(jSONObject.optString("sig"), stringBuilder) || !file.isFile()
                    || file.length() != jSONObject.optLong("gz", -1L)
                    || jSONObject.optString("sha256").length() != 64) {
                // Staging needs about a third of the raw size plus 20 MB of headroom.
                long j2 = (j / 3) + 20971520L;
                // Only a non-negative free-space reading below the need fails; a raw size of 300
                // MB needs 100 MB plus 20 MB.
                long usableSpace = dir.getUsableSpace();
                if (0 <= usableSpace && usableSpace < j2) {
                    throw new IOException("out of disk space: " + (dir.getUsableSpace() / 1048576) + " MB free, ~" + (j2 / 1048576) + " MB needed to stage " + this.sensorName);
                }
                // Output goes to a .tmp file first, so the final archive name never holds a
                // partial write.
                File file3 = new File(dir, safe + ".nqs.gz.tmp");
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                try {
                    // The digest sits beneath the compressor, so the hash covers the compressed
                    // bytes that end up in the archive.
                    CompressedOutputStream gzipOutputStream = new CompressedOutputStream(new DigestOutputStream(new FileOutputStream(file3), messageDigest));
                    try {
                        boolean hasArchive = false;
                        // If any input is already an NQS file, the whole list is packed with
                        // writeArchive; otherwise the files are streamed back to back through
                        // NqsConverter.
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                if (NqsArchive.isNqsFile((File) it2.next())) {
                                    hasArchive = true;
                                    break;
                                }
                            }
                        }
                        if (hasArchive) {
                            NqsArchive.writeArchive(list, gzipOutputStream, new PercentMapper(strings, j, 0));
                        } else {
                            ConcatenatedFileStream concatenatedFileStream = new ConcatenatedFileStream(list);
                            try {
                                NqsConverter.convert(concatenatedFileStream, gzipOutputStream, new PercentMapper(strings, j, 1));
                            } catch (Throwable th2) {
                                Clamp.closeFinally(concatenatedFileStream, th2);
                                throw th2;
                            }
                            concatenatedFileStream.close();
                        }
                    } catch (Throwable th5) {
                        Clamp.closeFinally(gzipOutputStream, th5);
                        throw th5;
                    }
                    gzipOutputStream.close();
                    // The temp file is synced to disk before the move, so the archive under its
                    // final name is durable.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file3, "rw");
                    try {
                        randomAccessFile.getFD().sync();
                    } catch (Throwable th3) {
                        Clamp.closeFinally(randomAccessFile, th3);
                        throw th3;
                    }
                    randomAccessFile.close();
                    UploadFiles.atomicMove(file3, file);
                    // The digest is read only after the stream is closed, so it includes the last
                    // compressed bytes.
                    byte[] digest = messageDigest.digest();
                    i_2.e("digest(...)", digest);
                    String hex = oa.k_2.g0(digest, UploadLambdas.hexByte);
                    // The metadata records every field the reuse test checks, plus the raw size, a
                    // sent counter starting at 0 and the update time.
                    JSONObject put = new JSONObject().put("name", this.sensorName).put("sig", stringBuilder).put("sha256", hex).put("gz", file.length()).put("raw", j).put("sent", 0).put("updated", System.currentTimeMillis()).put("encoding", "sensor-q1-gzip");
                    i_2.e("put(...)", put);
                    UploadFiles.writeJsonAtomic(file2, put);
                    stagedFile = new StagedFile(this.sensorName, file, file2, hex, file.length(), j, "sensor-q1-gzip");
                } catch (Throwable th7) {
                    // On any staging failure, both the temp file and the final archive are
                    // removed, so a half-built or stale archive is never reused.
                    file3.delete();
                    file.delete();
                    throw th7;
                }
            } else {
                // On the reuse path, the hash comes from the metadata and the size from the file
                // on disk.
                stagedFile = new StagedFile(this.sensorName, file, file2, jSONObject.getString("sha256"), file.length(), j,
                        "sensor-q1-gzip");
            }
            // Progress learns the compressed and raw sizes before the upload starts.
            this.progress.recordStaged(stagedFile.gzBytes, stagedFile.rawBytes);
            JSONObject jSONObjectUploadResumableTrack;
            try {
                jSONObjectUploadResumableTrack = RaceApiClient.uploadResumableTrack(this.uploader, stagedFile,
                        this.sessionId, this.wifiOnly,
                        this.forceFlush, this.reason, this.tag, this.progress);
            } catch (Throwable th8) {
                // An IOException whose message matches "staged file is suspect" under kb.j.l0
                // deletes the staged files so the next attempt rebuilds them; any other failure
                // keeps them.
                if ((th8 instanceof IOException)
                        && kb.j.l0(String.valueOf(th8.getMessage()), "staged file is suspect", false)) {
                    UploadFiles.deleteUploadFiles(stagedFile);
                }
                throw th8;
            }
            PpkResult result;
            // A non-null reply maps ok, error, name and processing into a PpkResult; error is null
            // when the key is absent, name defaults to empty, and all other fields keep their
            // defaults.
            if (jSONObjectUploadResumableTrack != null) {
                boolean optBoolean = jSONObjectUploadResumableTrack.optBoolean("ok", false);
                String strOptString = jSONObjectUploadResumableTrack.has("error")
                        ? jSONObjectUploadResumableTrack.optString("error")
                        : null;
                String strOptString2 = jSONObjectUploadResumableTrack.optString("name", "");
                i_2.e("optString(...)", strOptString2);
                result = new PpkResult(optBoolean, strOptString, this.sessionId, 0, 0, 0, 0, null, null, null, 0, 0, 0.0,
                        strOptString2,
                        jSONObjectUploadResumableTrack.optBoolean("processing", false),
                        0, null, 0.0, 0.0, 0, null, null,
                        0.0, 0, 0.0, 0, 0.0, null, null, 0, 0.0, 0.0, false, 0.0, 0.0, 0.0, 0, null, false, null, 0,
                        0, 0, null, 0.0, 0.0, null, null, null, -32768, 131071);
            } else {
                FileBody fileBody = new FileBody(stagedFile, 1, this.progress);
                long jLength = stagedFile.gzFile.length();
                // Limit passed to uploadPpkLog: the gz length divided by 50000, clamped to
                // 300..1800; 10,000,000 bytes gives 200, raised to 300, and 100,000,000 gives
                // 2000, cut to 1800.
                long jClamp = Clamp.clamp(jLength / 50000, 300L, 1800L);
                // Progress is seeded with a zero first value and the archive length before
                // sending.
                this.progress.recordSample(0L, (int) stagedFile.gzFile.length());
                result = this.uploader.uploadPpkLog(fileBody, this.sessionId, this.wifiOnly, this.sensorLabel,
                        this.forceFlush, this.reason, this.tag, jClamp);
            }
            // Reached only when an upload has returned, whether its result reports success or not.
            UploadFiles.deleteUploadFiles(stagedFile);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
