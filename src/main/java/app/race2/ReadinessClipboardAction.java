package app.race2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;
import java.util.Iterator;

/**
 * The two buttons under the phone compatibility verdict. Variant 0 copies the verdict as text to
 * the clipboard; variant 1 saves that text as a file of the app's exports and opens the share
 * sheet for it, as the track exports do.
 */
public final class ReadinessClipboardAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final Verdict verdict;
    public final int variant;

    public ReadinessClipboardAction(Context context, Verdict verdict, int variant) {
        super(0);
        this.context = context;
        this.verdict = verdict;
        this.variant = variant;
    }

    /** The verdict as plain text: phone and chip, the counts, then one line a check. */
    public static String reportText(Verdict verdict) {
        StringBuilder sb = new StringBuilder();
        sb.append(verdict.model).append(" · ").append(verdict.chip).append(" · ").append(verdict.tier).append('\n');
        sb.append("carrier ").append(verdict.carrierSats).append(" dB-Hz · continuity ").append(verdict.continuityPct)
                .append("% · L5 ").append(verdict.l5Sats).append(" · tracked ").append(verdict.trackSats)
                .append(" · signal ").append(verdict.cn0).append(" · ").append(verdict.constellations)
                .append(" · ").append(verdict.epochs).append(" epochs").append('\n');
        Iterator it = verdict.checks.iterator();
        while (it.hasNext()) {
            Check check = (Check) it.next();
            sb.append(Boolean.TRUE.equals(check.pass) ? "✓ " : Boolean.FALSE.equals(check.pass) ? "✗ " : "· ")
                    .append(check.label).append(": ").append(check.value);
            if (check.note != null && !check.note.isEmpty()) {
                sb.append(" (").append(check.note).append(')');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    @Override
    public final Object b() {
        String text = reportText(this.verdict);
        if (this.variant == 0) {
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("compat", text));
        } else {
            // The same export folder the track exports are shared from.
            File dir = new File(this.context.getCacheDir(), "export");
            dir.mkdirs();
            File file = new File(dir, "compat-" + this.verdict.atMs + ".txt");
            ya.c_2.W(file, text);
            ArmCoachScreen.shareFile(this.context, file, file.getName());
        }
        return na.q_2.a;
    }
}
