/*
 * Builds one staged stream from a list of recording files and reports cumulative source bytes to
 * onProgress after each file. writeArchive first scans the list. A single file not ending in .nqs
 * sends every file through the ArchiveWriter path; otherwise each file's record bytes are copied
 * straight to out. On that NQS path each file is parsed once by Nqs1Reader before copying, because
 * its recordCount and offset decide the running count and how many bytes are copied. copyFile is a
 * separate single-file copier into a byte buffer.
 */
package app.race2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.ui.state.SwitchLambda;

/**
 * Stages recording files as one stream.
 *
 * If any file is not an NQS archive, all files are written through an
 * {@link ArchiveWriter}: plain files line by line (lines up to 1 MiB), NQS
 * archives record by record, with a newline between files.  If all files
 * are NQS archives, their records are concatenated under a single
 * {@code NQS1} header (with a separator record between files), followed by
 * {@code 0xFF} and the total record count as 8 little-endian bytes.
 */
public final class NqsArchive {

    public static final NqsArchive INSTANCE = new NqsArchive();

    /** Copies {@code file} into {@code output}; NQS archives are read record by record. */
    public static void copyFile(File file, ByteArrayOutputStream output) throws IOException {
        // The records of an .nqs file go to a SwitchLambda built with case 23 around output rather
        // than being byte-copied.
        if (isNqsFile(file)) {
            new Nqs1Reader(file).readRecords(new SwitchLambda(23, output));
            return;
        }

        FileInputStream inputStream = new FileInputStream(file);
        try {
            ByteStreamsKt.copyTo(inputStream, output, 8192);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(inputStream, throwable);
            }
        }
        inputStream.close();
    }

    public static boolean isNqsFile(File f) {
        String name = f.getName();
        // Only the name is checked, case-sensitively: "run.NQS", or an NQS file with another
        // extension, takes the plain path.
        return StringsKt.endsWith(name, ".nqs", false);
    }

    public static void writeArchive(List<File> files, CompressedOutputStream out, PercentMapper onProgress) throws IOException {
        // An empty list starts with anyRaw true, so it takes the ArchiveWriter path and no NQS1
        // header is written.
        boolean anyRaw = files.isEmpty();
        if (!anyRaw) {
            Iterator iterator = files.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    anyRaw = false;
                    break;
                }

                if (!isNqsFile((File) iterator.next())) {
                    anyRaw = true;
                    break;
                }
            }
        }

        if (anyRaw) {
            ArchiveWriter gz = new ArchiveWriter(out, 0L, true);
            Throwable throwable = null;

            try {
                long total = 0L;
                int fileIndex = 0;
                Iterator iterator = files.iterator();

                while (iterator.hasNext()) {
                    Object f = iterator.next();
                    int fileIndex1 = fileIndex + 1;
                    // Index overflow guard, reachable only after more than Integer.MAX_VALUE
                    // files.
                    if (fileIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    File file = (File) f;
                    // One newline record goes before every file except the first, so three files
                    // get two separators.
                    if (fileIndex > 0) {
                        gz.writeRecord(new byte[]{'\n'});
                    }

                    if (isNqsFile(file)) {
                        new Nqs1Reader(file).readRecords(new SwitchLambda(22, gz));
                    } else {
                        FileInputStream fin = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(fin, 8192);

                        try {
                            ByteArrayOutputStream lineBuf = new ByteArrayOutputStream();

                            while (true) {
                                int b = bis.read();
                                if (b < 0) {
                                    // A last line with no newline is still emitted; an empty tail
                                    // emits nothing.
                                    if (lineBuf.size() > 0) {
                                        byte[] rest = lineBuf.toByteArray();
                                        gz.writeRecord(rest);
                                    }
                                    break;
                                }

                                lineBuf.write(b);
                                // Checked after appending, so a line of exactly 1,048,576 bytes
                                // including its newline passes and byte 1,048,577 throws.
                                if (lineBuf.size() > 1048576) {
                                    throw new IOException("CSV line exceeds 1 MiB");
                                }

                                // Byte 10 is the newline: the line is emitted with it included,
                                // then the buffer is reset for the next line.
                                if (b == 10) {
                                    byte[] line = lineBuf.toByteArray();
                                    gz.writeRecord(line);
                                    lineBuf.reset();
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(bis, error);
                            }
                        }
                        bis.close();
                    }

                    // Progress counts source file lengths, reported once per finished file; for
                    // example, files of 10 and 20 bytes report 10 and then 30.
                    total += file.length();
                    onProgress.report(total);
                    fileIndex = fileIndex1;
                }
            } catch (Throwable error) {
                throwable = error;
                throw error;
            } finally {
                // Closes the writer even on failure, and the original error is the one rethrown.
                CloseableKt.closeFinally(gz, throwable);
            }

        } else {
            byte[] magic = "NQS1".getBytes(Charsets.UTF_8);

            out.write(magic);

            long total = 0L;
            int fileIndex = 0;
            byte[] copyBuf = new byte[65536];
            Iterator iterator = files.iterator();
            long recordCount = 0L;

            while (iterator.hasNext()) {
                Object f = iterator.next();
                int fileIndex1 = fileIndex + 1;
                if (fileIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                File file = (File) f;
                Nqs1Reader reader = new Nqs1Reader(file);
                // This pass fills recordCount and offset, which the record cap and the copy length
                // below depend on. The same file is then reopened for the byte copy.
                reader.readRecords(DebriefActions.DEBRIEF_CONSUMER_A);
                byte[] filePrefix;
                if (fileIndex > 0) {
                    // Six fixed bytes go between files and are counted as one extra record.
                    filePrefix = new byte[]{0, 1, 0, 0, 0, 10};
                    out.write(filePrefix);
                    ++recordCount;
                }

                recordCount += reader.recordCount;
                // Cumulative cap that includes separators, checked before this file's bytes are
                // copied; earlier output is already written when it throws.
                if (recordCount > 5000000L) {
                    throw new IOException("NQS1 record limit exceeded");
                }

                FileInputStream fin = new FileInputStream(file);

                try {
                    // Skip the 4-byte header; copy the records up to the reader's end offset.
                    fin.getChannel().position(4L);
                    int n;
                    // Copies offset - 4 bytes, so anything past the reader's end offset is left
                    // out; the int cast is bounded by 65536.
                    for (long remaining = reader.offset - 4; remaining > 0L; remaining -= (long) n) {
                        n = fin.read(copyBuf, 0, (int) Math.min(remaining, 65536));
                        // A file that is now shorter than the first pass saw ends the staging with
                        // EOFException.
                        if (n < 0) {
                            throw new EOFException("archive changed while staging");
                        }

                        out.write(copyBuf, 0, n);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(fin, error);
                    }
                }
                fin.close();

                total += file.length();
                onProgress.report(total);
                fileIndex = fileIndex1;
            }

            // Trailer of one 0xFF byte, then recordCount as 8 little-endian bytes; for example,
            // 300 (0x12C) is written as 2C 01 00 00 00 00 00 00.
            out.write(255);
            int shift = 0;
            while (shift < 8) {
                out.write((int) (recordCount >>> shift * 8) & 255);
                ++shift;
            }
        }
    }
}
