// Stands for kotlin.io.FilesKt (P = appendText, Q = copyTo, R = readBytes, T = readText, U = resolve,
// V = writeBytes(bytes, file), W = writeText; UTF-8 text).
package ya;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class c_2 {
    private c_2() {}

    public static void P(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void appendText(File file, String text) { P(file, text); }

    /** copyTo(target) without overwrite */
    public static File Q(File source, File target) {
        if (!source.exists()) throw new UncheckedIOException(new java.io.FileNotFoundException(source + " (The source file doesn't exist.)"));
        if (target.exists()) throw new UncheckedIOException(new java.nio.file.FileAlreadyExistsException(target.toString()));
        try {
            if (source.isDirectory()) {
                if (!target.mkdirs()) throw new IOException("Failed to create target directory.");
            } else {
                File parent = target.getParentFile();
                if (parent != null) parent.mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return target;
    }

    public static byte[] R(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String T(File file) { return new String(R(file), StandardCharsets.UTF_8); }

    public static String readText(File file) { return T(file); }

    public static File U(File dir, String relative) {
        File rel = new File(relative);
        if (rel.isAbsolute()) return rel;
        String base = dir.toString();
        return base.isEmpty() || base.endsWith(File.separator) ? new File(base + relative) : new File(base + File.separatorChar + relative);
    }

    public static File resolve(File dir, String relative) { return U(dir, relative); }

    public static void V(byte[] bytes, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void W(File file, String text) { V(text.getBytes(StandardCharsets.UTF_8), file); }

    public static void writeText(File file, String text) { W(file, text); }

    // Kotlin's readBytes/readLines throw IOException without declaring it.
    public static byte[] readBytes(java.io.File file) {
        try { return java.nio.file.Files.readAllBytes(file.toPath()); } catch (java.io.IOException e) { throw sneaky(e); }
    }
    public static java.util.List<String> readLines(java.io.File file) {
        try { return java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8); } catch (java.io.IOException e) { throw sneaky(e); }
    }
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable e) throws E { throw (E) e; }
}
