package app.race2;

import java.util.List;

/**
 * How an upload's status shows: its status line, the tone that colours it and the detail lines
 * (texts of the screen's sections and Lines).
 */
public final class UploadStatusView {
    public final Line label;
    public final HealthStatus level;
    public final List<Object> details;

    public UploadStatusView(Line label, HealthStatus level, List<Object> details) {
        this.label = label;
        this.level = level;
        this.details = details;
    }

    /** One line of text: a string resource with its arguments, or a plain text when res is 0. */
    public static final class Line {
        public final int res;
        public final Object[] args;
        public final String text;

        public Line(int res, Object[] args) {
            this.res = res;
            this.args = args;
            this.text = null;
        }

        public Line(String text) {
            this.res = 0;
            this.args = new Object[0];
            this.text = text;
        }

        public String resolve(int changed, z1.n_2 composer) {
            return res == 0 ? text : sc.l_2.Q(res, args, composer);
        }
    }
}
