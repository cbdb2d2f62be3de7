/*
 * Manages upload staging in a ".upload" folder beside each source file, where a compressed payload
 * (.csv.gz or .nqs.gz) sits next to a JSON record (.json or .nqs.json) holding byte counts, a
 * size, a SHA-256 and an upload id. Records are written to a temp file that is fsynced and then
 * renamed by atomicMove, which also syncs the directory. hasPendingUpload checks records against
 * their payloads and deletes any that mismatch, readUploadSummary and readUploadRecord read
 * progress back, and markSent updates it. runExclusive allows one run per name at a time, and
 * sanitizeName shapes every staged file name.
 */
package app.race2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public abstract class UploadFiles {

    /**
     * One lock object per upload name, created on first use and never removed, so every run for a
     * name synchronizes on the same object.
     */
    public static final java.util.concurrent.ConcurrentHashMap uploadLocks = new java.util.concurrent.ConcurrentHashMap();
    /**
     * Names with a run in progress; an add that returns false means a run for that name has
     * already started.
     */
    public static final java.util.Set activeUploads = java.util.Collections.synchronizedSet(new java.util.HashSet());

    public static void atomicMove(File file, File file2) throws IOException {
        try {
            // The move replaces any existing target, and if the file system cannot rename
            // atomically it fails instead of falling back to a copy.
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            throw new IOException("atomic staging rename unsupported", e);
        }
        // By this point the rename has already happened, so every failure below leaves the target
        // in place even though the caller gets an exception.
        File parentFile = file2.getParentFile();
        if (parentFile == null) {
            throw new IOException("staging file has no parent directory");
        }
        Throwable failure;
        try {
            String str = System.getProperty("java.vm.name");
            str = str == null ? "" : str;
            // A VM name matching "Dalvik" selects the Android path, which reaches
            // android.system.Os by reflection so the code also runs on a plain JVM.
            if (kb.j.l0(str, "Dalvik", true)) {
                // Sync the directory through android.system.Os so the rename is durable.
                Class<?> osConstants = Class.forName("android.system.OsConstants");
                int rdonlyInt = osConstants.getField("O_RDONLY").getInt(null);
                // The directory is opened read-only with O_DIRECTORY, then fsynced and always
                // closed in the finally block, even when fsync throws.
                int openFlags = osConstants.getField("O_DIRECTORY").getInt(null) | rdonlyInt;
                Class<?> classOs = Class.forName("android.system.Os");
                Method m = classOs.getMethod("open", String.class, int.class, int.class);
                String absolutePath = parentFile.getAbsolutePath();
                Object fd = m.invoke(null, absolutePath, openFlags, 0);
                try {
                    Method mFsync = classOs.getMethod("fsync", FileDescriptor.class);
                    mFsync.invoke(null, fd);
                } finally {
                    Method mClose = classOs.getMethod("close", FileDescriptor.class);
                    mClose.invoke(null, fd);
                }
                return;
            } else {
                // On a plain JVM, forcing a read-only channel opened on the directory persists the
                // rename entry.
                FileChannel ch = FileChannel.open(parentFile.toPath(), StandardOpenOption.READ);
                try {
                    ch.force(true);
                } catch (Throwable secondary) {
                    // closeFinally closes the channel and attaches any close error to the primary
                    // one, so the force failure is what gets thrown.
                    CloseableKt.closeFinally(ch, secondary);
                    throw secondary;
                }
                ch.close();
                return;
            }
        } catch (Exception e) {
            failure = e;
        }
        InvocationTargetException invocation;
        // Errors from the reflective calls arrive wrapped in InvocationTargetException; unwrapping
        // them reports the real cause, such as an ErrnoException from fsync.
        if (failure instanceof InvocationTargetException) {
            invocation = (InvocationTargetException) failure;
        } else {
            invocation = null;
        }
        Throwable actual = null;
        if (invocation != null) {
            actual = invocation.getTargetException();
        }
        if (actual != null) {
            failure = actual;
        }
        // A directory that can't be synced is tolerated under /storage/ and /sdcard/.
        String absPath = parentFile.getAbsolutePath();
        if (!kb.j.h0(absPath, "/storage/", false) && !kb.j.h0(absPath, "/sdcard/", false)) {
            String pPath = parentFile.getPath();
            String msg = "cannot sync staging directory ".concat(pPath);
            // The error message uses the directory path as given, while the tolerance check above
            // uses the absolute path.
            throw new IOException(msg, failure);
        }
    }

    /**
     * The results of both deletes are ignored, so a missing file is not an error.
     */
    public static void deleteUploadFiles(StagedFile staged) {
        staged.gzFile.delete();
        staged.stateFile.delete();
    }

    /** uploadDir under the name the sensor staging calls it: the staging folder beside the file. */
    public static File stagingFile(File f) {
        return uploadDir(f);
    }

    /** deleteUploadFiles under the name the sensor upload calls it. */
    public static void deleteStaged(StagedFile staged) {
        deleteUploadFiles(staged);
    }

    /** uploadDir under the name the upload task calls it: the staging folder beside the file. */
    public static File stagingDirFor(File f) {
        return uploadDir(f);
    }

    public static File uploadDir(File f) {
        // The path is made absolute first so that a bare relative name still has a parent; for
        // example data/run1.csv maps to the absolute data/.upload.
        return new File(f.getAbsoluteFile().getParentFile(), ".upload");
    }

    /** deleteStagedFiles under the name the storage cleaner calls it. */
    public static long deleteSegments(File file) {
        return deleteStagedFiles(file);
    }

    /** Deletes every staged file for the segment; returns the bytes freed. */
    public static long deleteStagedFiles(File file) {
        File dir = uploadDir(file);
        // Two base names are tried: the full file name, and the name passed through kb.j.D0 with
        // ".csv" and then ".nqs". Both are sanitized the way staging sanitizes them.
        String[] names = new String[2];
        names[0] = sanitizeName(file.getName());
        names[1] = sanitizeName(kb.j.D0(kb.j.D0(file.getName(), ".csv"), ".nqs"));
        long freed = 0L;
        // Iterating the names as a set, a name that both entries share is processed once.
        for (String name : (Set<String>) oa.k_2.s0(names)) {
            for (String suffix : oa.m_2.V(new String[]{".nqs.gz", ".nqs.json", ".csv.gz", ".json"})) {
                File staged = new File(dir, name + suffix);
                // The length is read before the delete because it reads 0 afterwards. For a file
                // that does not exist, length is 0 and delete returns false, so nothing is added.
                long length = staged.length();
                if (staged.delete()) {
                    freed += length;
                }
            }
        }
        return freed;
    }

    /**
     * Drops staged records whose payload is missing or fails the size / SHA-256
     * check; returns true if any record was dropped.
     */
    public static boolean hasPendingUpload(File anySegment, String name) {
        File dir = uploadDir(anySegment);
        String safe = sanitizeName(name);
        File nqsMeta = new File(dir, safe.concat(".nqs.json"));
        File nqsGz = new File(dir, safe.concat(".nqs.gz"));
        // The .nqs pair is checked first and the .csv pair second; a pair is looked at only when
        // its record file exists.
        Pair otherPair = new Pair(nqsMeta, nqsGz);

        File csvMeta = new File(dir, safe.concat(".json"));
        File csvGz = new File(dir, safe.concat(".csv.gz"));
        Pair ourPair = new Pair(csvMeta, csvGz);

        Pair[] arr = new Pair[]{otherPair, ourPair};
        List<Pair> list = oa.m_2.V(arr);
        boolean orAccumulator = false;
        for (Pair p : list) {
            File state = (File) p.getFirst();
            File gz = (File) p.getSecond();
            if (state.exists()) {
                JSONObject js = readJson(state);
                // A record that cannot be read or parsed counts as dropped, and both files of its
                // pair are deleted.
                if (js == null) {
                    gz.delete();
                    state.delete();
                } else {
                    String encoding = js.optString("encoding", "gzip");
                    boolean isNqs = Intrinsics.areEqual(encoding, "sensor-q1-gzip");
                    // The payload that is checked is picked from the record's encoding, with
                    // "gzip" as the default, and not from the pair. So a .json record whose
                    // encoding is "sensor-q1-gzip" is checked against the .nqs.gz file.
                    String targetName = isNqs ? safe.concat(".nqs.gz") : safe.concat(".csv.gz");
                    File target = new File(dir, targetName);
                    // The default of -1 means a record without "gz" never matches a real size and
                    // is dropped.
                    if (target.isFile() && target.length() == js.optLong("gz", -1L)) {
                        Object matches;
                        try {
                            MessageDigest sha = MessageDigest.getInstance("SHA-256");
                            FileInputStream targetIn = new FileInputStream(target);
                            try {
                                byte[] buf = new byte[65536];
                                while (true) {
                                    int n = targetIn.read(buf);
                                    if (n < 0) break;
                                    sha.update(buf, 0, n);
                                }
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(targetIn, readError);
                                throw readError;
                            }
                            targetIn.close();
                            byte[] shaBytes = sha.digest();
                            // The digest is turned into text with ActionLambda.byteToHex and
                            // compared to "sha256" by exact string equality; a missing "sha256"
                            // gives "", which fails the comparison.
                            matches = oa.k_2.g0(shaBytes, ActionLambda.byteToHex).equals(js.optString("sha256"));
                        } catch (Throwable throwable) {
                            matches = ResultKt.createFailure(throwable);
                        }
                        // Any error while hashing, such as a failed read, counts as a mismatch and
                        // leads to the delete below.
                        if (matches instanceof Result.Failure) {
                            matches = Boolean.FALSE;
                        }
                        // Only a record whose size and digest both match skips the delete and the
                        // flag.
                        if ((Boolean) matches) {
                            continue;
                        }
                    }
                    target.delete();
                    state.delete();
                }
                orAccumulator = true;
            }
        }
        return orAccumulator;
    }

    /** runExclusive under the name the upload queue calls it. */
    public static Object runTracked(Function0 action, String name) {
        return runExclusive(action, name);
    }

    /** Runs the action under a per-name lock; a name already uploading is rejected. */
  public static Object runExclusive(final Function0 action, final String name) {
    try {
      if (!activeUploads.add(name)) {
        throw new IOException(name +
            " is already uploading");
      }
      try {
        Object uploadLocksObj = uploadLocks.get(name);
        if (uploadLocksObj == null){
            uploadLocksObj = new Object();
            Object current = uploadLocksObj;
            Object put = uploadLocks.putIfAbsent(name, current);
            if (put != null) {
                uploadLocksObj = put;
            }
        }
        Object withResult;
        synchronized (uploadLocksObj) {
          withResult = action.invoke();
        }
        return withResult;
      } finally {
        activeUploads.remove(name);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

    public static UploadProgress readUploadSummary(File streamRecord) {
        // Returns null for a file with no parent. Otherwise it tries the full name and then the
        // name stripped through kb.j.D0, and the first record found wins.
        File sourceParent = streamRecord.getAbsoluteFile().getParentFile();
        if (sourceParent == null) {
            return null;
        } else {
            String name = streamRecord.getName();
            String name2 = streamRecord.getName();
            String name3 = name2;
            name3 = kb.j.D0(name3, ".csv");
            name3 = kb.j.D0(name3, ".nqs");
            List<String> candidates = oa.m_2.V(new String[]{name, name3});
            for (String name4 : candidates) {
                UploadProgress recordVal = readUploadRecord(sourceParent, name4);
                if (recordVal != null) {
                    return recordVal;
                }
            }
            return null;
        }
    }

    /**
     * The .upload folder is taken straight from sourceParent without making the path absolute.
     * Fields missing from the record come back as 0, or as "" for upload_id.
     */
    public static UploadProgress readUploadRecord(File sourceParent, String stagedName) {
        File uploadDir;
        uploadDir = new File(sourceParent, ".upload");
        // The .nqs record is checked first, then the CSV one.
        String safeStaged = sanitizeName(stagedName);
        String metaNqs = safeStaged.concat(".nqs.json");
        File recordFile = new File(uploadDir, metaNqs);
        JSONObject json = readJson(recordFile);
        if (json == null) {
            metaNqs = safeStaged.concat(".json");
            recordFile = new File(uploadDir, metaNqs);
            json = readJson(recordFile);
            if (json == null) return null;
        }
        return new UploadProgress(
            json.optLong("sent"),
            json.optLong("gz"),
            json.optLong("raw"),
            json.optString("upload_id"),
            json.optLong("updated")
        );
    }

    /**
     * Returns null when the file is missing, cannot be read or does not hold a valid JSON object;
     * any error is caught and turned into null, not thrown.
     */
    public static JSONObject readJson(File file) {
        Object result;
        try {
            if (file.exists()) {
                result = new JSONObject(ya.c_2.T(file));
            } else {
                result = null;
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (JSONObject) (!(result instanceof Result.Failure) ? result : null);
    }

    // Records the confirmed byte count and the upload id in the staged record.
  public static void markSent(final StagedFile staged, final long confirmed, final String uploadId) {
    try {
      File file = staged.stateFile;
      JSONObject json = readJson(file);
      if (json != null) {
        try {
          // JSONObject.put returns the same object, so the chain updates the record that was read
          // and keeps every other field.
          JSONObject uploadJson = json.put("sent", confirmed).put("upload_id", uploadId)
              .put("updated", System.currentTimeMillis());
          writeJsonAtomic(file, uploadJson);
        } catch (IOException e) {
        }
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

    /**
     * Keeps only letters, digits and the characters "-", "_" and ".", then applies kb.j.Q0 with
     * 120. For example "a b/c.csv" becomes "abc.csv". An input with nothing left after filtering
     * becomes "upload".
     */
    public static String sanitizeName(String input) {
        StringBuilder readme = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char charVal = input.charAt(i);
            if (Character.isLetterOrDigit(charVal) || kb.j.m0("-_.", charVal)) {
                readme.append(charVal);
            }
        }
        String result = readme.toString();
        result = kb.j.Q0(120, result);
        return result.length() == 0 ? "upload" : result;
    }

    public static void writeJsonAtomic(File file, JSONObject value) throws IOException {
        // The temp file sits next to the target so that the rename in atomicMove stays on one file
        // system.
        File tempFile = new File(file.getParentFile(), file.getName().concat(".tmp"));
        try {
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                String jsonString = value.toString();
                byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
                fos.write(bytes);
                fos.flush();
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(fos, writeError);
                throw writeError;
            }
            fos.close();
            // The temp file is reopened and fsynced after closing, so its bytes are on disk before
            // the rename makes it visible.
            RandomAccessFile raf = new RandomAccessFile(tempFile, "rw");
            try {
                raf.getFD().sync();
            } catch (Throwable syncError) {
                CloseableKt.closeFinally(raf, syncError);
                throw syncError;
            }
            raf.close();
            atomicMove(tempFile, file);
        } catch (IOException ioError) {
            // Don't leave a partial temp file behind.
            tempFile.delete();
            throw ioError;
        }
    }

    /**
     * Generic erasure lets a checked exception be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
