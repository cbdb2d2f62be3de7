/*
 * Immutable UiState snapshot of eleven fields, from phase and the boat list to error details,
 * session id and control. Equality, hashing and the text form all cover every field in the same
 * declaration order. Two snapshots are therefore equal only when all eleven match. A second
 * constructor takes a bit mask that replaces the last five arguments with 0 or null.
 */
package app.race2;

import java.util.List;

import cb.i_2;
import org.maplibre.geojson.a_2;

public final class ReadyState implements UiState {
    public final Marker2 phase;
    public final int listening;
    public final String run;
    public final List boats;
    public final Double bestCm;
    public final String error;
    public final int errorRes;
    public final String errorArg;
    public final String sessionId;
    public final Control control;
    public final String controlMovedTo;

    /**
     * phase and boats are passed to i_2.f before storage. The other nine fields are stored as
     * given; null is allowed for the nullable ones.
     */
    public ReadyState(Marker2 phase, int listening, String run, List boats, Double bestCm, String error, int errorRes, String errorArg, String sessionId, Control control, String controlMovedTo) {
        i_2.f("phase", phase);
        i_2.f("boats", boats);
        this.phase = phase;
        this.listening = listening;
        this.run = run;
        this.boats = boats;
        this.bestCm = bestCm;
        this.error = error;
        this.errorRes = errorRes;
        this.errorArg = errorArg;
        this.sessionId = sessionId;
        this.control = control;
        this.controlMovedTo = controlMovedTo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState2 = (ReadyState) obj;
        // Ints are compared with == and every other field through i_2.b. Any one mismatch makes
        // the snapshots unequal.
        if (!i_2.b(this.phase, readyState2.phase) || this.listening != readyState2.listening || !i_2.b(this.run, readyState2.run) || !i_2.b(this.boats, readyState2.boats) || !i_2.b(this.bestCm, readyState2.bestCm) || !i_2.b(this.error, readyState2.error) || this.errorRes != readyState2.errorRes || !i_2.b(this.errorArg, readyState2.errorArg) || !i_2.b(this.sessionId, readyState2.sessionId) || !i_2.b(this.control, readyState2.control) || !i_2.b(this.controlMovedTo, readyState2.controlMovedTo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields with a multiplier of 31 in declaration order, and a null field contributes
        // 0. phase is hashed without a null check, so it must be non-null. listening and errorRes
        // go through a_2.d, and boats through ComposeUtil.combineListHash.
        int result = this.phase.hashCode() * 31;
        int result2 = a_2.d(this.listening, result, 31);
        String run = this.run;
        int result3 = ComposeUtil.combineListHash((result2 + (run == null ? 0 : run.hashCode())) * 31, 31, this.boats);
        Double bestCm = this.bestCm;
        int result4 = (result3 + (bestCm == null ? 0 : bestCm.hashCode())) * 31;
        String error = this.error;
        int result5 = (result4 + (error == null ? 0 : error.hashCode())) * 31;
        int result6 = a_2.d(this.errorRes, result5, 31);
        String errorArg = this.errorArg;
        int result7 = (result6 + (errorArg == null ? 0 : errorArg.hashCode())) * 31;
        String sessionId = this.sessionId;
        int result8 = (result7 + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        Control control = this.control;
        int result9 = (result8 + (control == null ? 0 : control.hashCode())) * 31;
        String str = this.controlMovedTo;
        return result9 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces "Ready(phase=..., ..., controlMovedTo=...)", with the last value and the
        // closing parenthesis added by ComposeUtil.appendTwoStrings.
        StringBuilder sb = new StringBuilder("Ready(phase=");
        sb.append(this.phase);
        sb.append(", listening=");
        sb.append(this.listening);
        sb.append(", run=");
        sb.append(this.run);
        sb.append(", boats=");
        sb.append(this.boats);
        sb.append(", bestCm=");
        sb.append(this.bestCm);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", errorRes=");
        sb.append(this.errorRes);
        sb.append(", errorArg=");
        sb.append(this.errorArg);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", controlMovedTo=");
        return ComposeUtil.appendTwoStrings(sb, this.controlMovedTo, ")");
    }

    /**
     * The first six arguments are always used as given. Bits 64, 128, 256, 512 and 1024 of the
     * last argument replace errorRes with 0 and errorArg, sessionId, control and controlMovedTo
     * with null, respectively. For example, a mask of 576 (64 plus 512) zeroes errorRes and nulls
     * control but keeps the other three as passed.
     */
    public /* synthetic */ ReadyState(Marker2 marker2, int i, String str, List list, Double d, String str2, int i2, String str3, String str4, Control control, String str5, int i3) {
        this(marker2, i, str, list, d, str2, (i3 & 64) != 0 ? 0 : i2, (i3 & 128) != 0 ? null : str3, (i3 & 256) != 0 ? null : str4, (i3 & 512) != 0 ? null : control, (i3 & 1024) != 0 ? null : str5);
    }
}
