// Stands for two classes merged by R8 (kind picks which): kind 16 = org.maplibre Expression.Stop (L = input,
// M = output); kind 19 = androidx.compose.ui.graphics.vector.PathParser (o(pathData) parses the SVG path data
// into L, a list of PathNode: a command letter and its numbers).
package t6;

import java.util.ArrayList;

public class e_2 {
    public final int kind;
    public Object L;
    public Object M;

    public e_2(int kind) {
        this.kind = kind;
        if (kind == 19) L = new ArrayList<PathNode>();
    }

    /** PathParser.parsePathString. */
    @SuppressWarnings("unchecked")
    public e_2 o(String pathData) {
        ArrayList<PathNode> nodes = (ArrayList<PathNode>) L;
        nodes.clear();
        int i = 0, n = pathData.length();
        char cmd = 0;
        ArrayList<Float> args = new ArrayList<>();
        while (i <= n) {
            char c = i < n ? pathData.charAt(i) : 'Z' + 1;
            if (i == n || (Character.isLetter(c) && c != 'e' && c != 'E')) {
                if (cmd != 0) {
                    float[] a = new float[args.size()];
                    for (int k = 0; k < a.length; k++) a[k] = args.get(k);
                    nodes.add(new PathNode(cmd, a));
                }
                if (i == n) break;
                cmd = c;
                args.clear();
                i++;
            } else if (c == '-' || c == '.' || Character.isDigit(c)) {
                int start = i;
                boolean dot = c == '.', exp = false;
                i++;
                while (i < n) {
                    char d = pathData.charAt(i);
                    if (Character.isDigit(d)) { i++; continue; }
                    if (d == '.' && !dot && !exp) { dot = true; i++; continue; }
                    if ((d == 'e' || d == 'E') && !exp) { exp = true; i++; if (i < n && (pathData.charAt(i) == '-' || pathData.charAt(i) == '+')) i++; continue; }
                    break;
                }
                args.add(Float.parseFloat(pathData.substring(start, i)));
            } else {
                i++;
            }
        }
        return this;
    }

    /** One path command: its letter (upper case absolute, lower case relative) and its numbers. */
    public static final class PathNode {
        public final char command;
        public final float[] args;

        public PathNode(char command, float[] args) {
            this.command = command;
            this.args = args;
        }

        @Override public String toString() { return command + java.util.Arrays.toString(args); }
    }
}
