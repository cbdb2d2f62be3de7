package app.race2;

import java.io.File;

/**
 * Function objects used when staging uploads: the signature of one input file (name, size and
 * last change, so any change to the inputs forces a restage) and one byte as two hex digits.
 */
public final class UploadLambdas {
    /** "name:size:lastModified" of a file. */
    public static final bb.c_2 fileSig = new bb.c_2() {
        @Override
        public Object l(Object file) {
            File f = (File) file;
            return f.getName() + ":" + f.length() + ":" + f.lastModified();
        }
    };

    /** A byte as two lower-case hex digits. */
    public static final bb.c_2 hexByte = new bb.c_2() {
        @Override
        public Object l(Object b) {
            return String.format("%02x", ((Number) b).byteValue() & 0xff);
        }
    };

    /** fileSig under the name the sensor staging joins the segments with. */
    public static final bb.c_2 SIGNATURE = fileSig;

    /** hexByte under the name the sensor staging formats the SHA-256 with. */
    public static final bb.c_2 HEX = hexByte;

    private UploadLambdas() {
    }
}
