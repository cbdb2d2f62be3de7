/*
 * Routes one Function1 call to one of many operations on the object held in L, picked by kind.
 * Kinds 0 to 3 sign bytes with the officer key, and 4 turns a key event into text or a key-map
 * action. Kinds 5 and 7 to 15 hand a Context to storage, battery or settings helpers, 6 reopens an
 * archive file for appending, 16 reports a GNSS write error and 17 reads a line from the horn
 * board. Any other kind waits for a race time. Each branch casts value and L to the types it
 * expects, and checked exceptions leave invoke unwrapped through sneakyThrow.
 */
package app.mesh;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.horn.Ack;
import app.horn.Probe;
import app.horn.HornController;
import app.horn.HornPatterns;
import app.horn.NoHornCommand;
import app.horn.RaceHorn;
import app.race2.AppLog;
import app.race2.AppLogCompanion;
import app.race2.DebriefActions;
import app.race2.DeviceStatusChecker;
import app.race2.FileStream;
import app.race2.FileSyncStream;
import app.race2.Nqs1Reader;
import app.race2.NqsArchive;
import app.race2.RaceClock;
import app.race2.RawGnssLogger2;
import app.race2.SettingsLauncher;
import app.race2.StorageExhaustedHook;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignalDispatcher extends cb.g_2 implements Function1<Object, Object> {
    /**
     * This is fixed at construction and read on every invoke call: 0 to 17 have their own
     * branches, and every other value, 18 included, takes the waiting branch.
     */
    public final int kind;

    public SignalDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.kind = kind;
    }

    /** Kind 18 (the horn's sleepUntil): waits until the race time targetMs or until the horn stops running. */
    public final void waitUntil(long targetMs) {
        // This works only on an instance whose kind reaches the default branch; on kinds 0 to 17
        // the Long fails the cast that branch makes, and a ClassCastException escapes.
        invoke(Long.valueOf(targetMs));
    }

    @Override
    public final Object invoke(Object value) {
        // The try covers every branch, so IOException from the RandomAccessFile and
        // InterruptedException from Thread.sleep can leave this method, which declares no checked
        // exceptions.
        try {
            // Only the kind 17 branch sets this, to the pending ack entry whose id equals the
            // reply's id.
            na.i_2 matched = null;
            switch (kind) {
                // Kinds 0 to 3 behave the same. The cast and getClass on L only check the
                // receiver's type and that it is non-null, and the bytes go to the static
                // signWithOfficerKey, whose result is returned unchanged.
                case 0: {
                    byte[] bs = (byte[]) value;
                    cb.i_2.f("p0", bs);
                    ((OfficerGrantManager) L).getClass();
                    return OfficerGrantManager.signWithOfficerKey(bs);
                }
                case 1: {
                    byte[] bs = (byte[]) value;
                    cb.i_2.f("p0", bs);
                    ((OfficerGrantManager) L).getClass();
                    return OfficerGrantManager.signWithOfficerKey(bs);
                }
                case 2: {
                    byte[] bs = (byte[]) value;
                    cb.i_2.f("p0", bs);
                    ((OfficerGrantManager) L).getClass();
                    return OfficerGrantManager.signWithOfficerKey(bs);
                }
                case 3: {
                    byte[] bs = (byte[]) value;
                    cb.i_2.f("p0", bs);
                    ((OfficerGrantManager) L).getClass();
                    return OfficerGrantManager.signWithOfficerKey(bs);
                }

                case 4: {
                    KeyEvent event = ((z2.b_2) value).a;
                    q1.x0_2 s = (q1.x0_2) L;
                    s1.i0_2 buf = s.f;
                    boolean textEntryEnabled = s.d;
                    u3.a_2 textOp;

                    // Only key-down events (action 0) produce text. getUnicodeChar gives 0 for
                    // keys without a character, and 0 is an ISO control character, so those keys
                    // also skip text and go on to the key-map check.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        q1.y_2 deadKeyState = s.i;
                        deadKeyState.getClass();

                        int unicodeChar = event.getUnicodeChar();
                        Integer accent;
                        // The top bit is KeyCharacterMap.COMBINING_ACCENT, which dead keys set;
                        // the accent is kept in deadKeyState.a until the next key arrives.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // store only the combining part; report nothing this step
                            deadKeyState.a = unicodeChar & 0x7fffffff;
                            accent = null;
                        } else {
                            Integer pending = deadKeyState.a;
                            if (pending != null) {
                                deadKeyState.a = null;
                                // The held accent is combined with this key, so an acute accent
                                // followed by e gives é. A pair that does not combine gives 0; the
                                // plain key is then used and the accent is dropped, since it was
                                // already cleared above.
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                accent = deadChar;
                                if (deadChar == 0) {
                                    accent = null;
                                }
                                if (accent == null) {
                                    // otherwise underlying (uncomposed) character
                                    accent = unicodeChar;
                                }
                            } else {
                                accent = unicodeChar;
                            }
                        }

                        if (accent != null) {
                            int codePoint = accent;
                            String text = new StringBuilder().appendCodePoint(codePoint).toString();
                            textOp = new u3.a_2(text, 1);
                        } else {
                            textOp = null;
                        }
                    } else {
                        textOp = null;
                    }

                    boolean consumed = false;
                    if (textOp != null) {
                        // With text entry off, the text is thrown away and consumed stays false;
                        // the key map is not tried for this key either.
                        if (textEntryEnabled) {
                            s.a(eb.a_2.I(textOp));
                            buf.a = null;
                            consumed = true;
                        }
                    } else if (z2.c_2.z(event) == 2) {
                        // consult the key map
                        q1.g0_2 action = s.j.a(event);
                        // An action for which action.a() is true runs only while text entry is
                        // enabled; a null action leaves consumed false.
                        if (action != null && (!action.a() || textEntryEnabled)) {
                            cb.o_2 receiver = new cb.o_2(0);
                            // consumed ends up as receiver.H once editAction has run, so it stays
                            // true unless that run clears it.
                            receiver.H = true;
                            d4.f_2 editAction = new d4.f_2(action, s, receiver, 23);
                            u3.u_2 settings = s.c;
                            u3.o_2 target = s.g;
                            q1.i1_2 context = s.a.d();
                            s1.b0_2 editContext = new s1.b0_2(settings, target, context, buf);

                            editAction.invoke(editContext);
                            // s.k receives updated settings only when o3.SelectionUtils.a finds
                            // editContext.f unlike settings.b, or when g differs from settings.a;
                            // an edit that changes neither sends nothing.
                            if (!o3.SelectionUtils.a(editContext.f, settings.b) || !cb.i_2.b(editContext.g, settings.a)) {
                                s.k.invoke(u3.u_2.a(settings, editContext.g, editContext.f, 4));
                            }
                            app.jobs.UndoStack changedTarget = s.h;
                            if (changedTarget != null) {
                                // The flag e on s.h is set after any key-map action runs, whether
                                // or not the check above found a change.
                                changedTarget.e = true;
                            }
                            consumed = receiver.H;
                        }
                    }

                    // The Boolean returned is true only when text was applied with entry enabled,
                    // or when a key-map action left receiver.H true.
                    return consumed;
                }
                // Each Context kind checks L's type and passes the Context to a static helper; 7
                // and 14 both open the battery saver, and 8 and 15 both open app details.
                case 5: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((StorageExhaustedHook) L).getClass();
                    StorageExhaustedHook.handle(context);
                    return Unit.INSTANCE;
                }
                case 6: {
                    File file = (File) value;
                    cb.i_2.f("p0", file);
                    ((NqsArchive) L).getClass();
                    // lastGood.H is set only when the file has content, to the count of records
                    // the reader got through.
                    cb.s_2 lastGood = new cb.s_2();
                    long seekCoord;

                    if (file.exists() && file.length() > 0L) {
                        // The reader walks the file's records and passes them to
                        // DEBRIEF_CONSUMER_B; its recordCount and offset afterwards give the count
                        // handed on and the byte position where writing resumes.
                        Nqs1Reader reader = new Nqs1Reader(file);
                        reader.readRecords(DebriefActions.DEBRIEF_CONSUMER_B);
                        lastGood.H = reader.recordCount;
                        seekCoord = reader.offset;
                    } else {
                        seekCoord = 0L;
                    }
                    RandomAccessFile raf = new RandomAccessFile(file, "rw");

                    try {
                        // Cutting the file to seekCoord drops every byte after the point where the
                        // reader stopped, so new records follow the last one read. For example, a
                        // 1000-byte file read up to offset 960 is cut to 960 bytes and writing
                        // starts there. Opening with "rw" creates a missing file.
                        raf.setLength(seekCoord);
                        raf.seek(seekCoord);
                        FileSyncStream sync = new FileSyncStream(raf);
                        boolean fresh;
                        // fresh is true only when writing starts at byte 0: the file was missing
                        // or empty, or the reader stopped at offset 0.
                        if (seekCoord == 0L) {
                            fresh = true;
                        } else {
                            fresh = false;
                        }
                        return new FileStream(sync, lastGood, raf, fresh);
                    } catch (Exception e) {
                        raf.close();
                        throw e;
                    }
                }
                case 7: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openBatterySaver(context);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openAppDetails(context);
                    return Unit.INSTANCE;
                }
                // Kinds 9 and 10 are the same, and unlike the other Context kinds they pass L
                // itself to the static checkBatteryOptimization.
                case 9: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    DeviceStatusChecker.checkBatteryOptimization((DeviceStatusChecker) L, context);
                    return Unit.INSTANCE;
                }
                case 10: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    DeviceStatusChecker.checkBatteryOptimization((DeviceStatusChecker) L, context);
                    return Unit.INSTANCE;
                }
                case 11: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openBatteryOptimizationSettings(context);
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openBatteryOptimizationSettings(context);
                    return Unit.INSTANCE;
                }
                // L is checked as a DeviceStatusChecker, but the launch goes through
                // SettingsLauncher.
                case 13: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    SettingsLauncher.launch(context);
                    return Unit.INSTANCE;
                }
                case 14: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openBatterySaver(context);
                    return Unit.INSTANCE;
                }
                case 15: {
                    Context context = (Context) value;
                    cb.i_2.f("p0", context);
                    ((DeviceStatusChecker) L).getClass();
                    DeviceStatusChecker.openAppDetails(context);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // The IOException arrives as the argument and is passed to L's onWriteError;
                    // it is not thrown here.
                    IOException e = (IOException) value;
                    cb.i_2.f("p0", e);
                    ((RawGnssLogger2) L).onWriteError(e);
                    return Unit.INSTANCE;
                }
                case 17: {
                    String line = (String) value;
                    cb.i_2.f("p0", line);
                    // The line is classed as an Ack, a Probe from the ready line, the no-horn
                    // marker or nothing, and then the controller is updated. A line that matches
                    // none of these changes no state, lastSeenMs included.
                    HornController controller = (HornController) L;
                    controller.getClass();
                    NoHornCommand noHorn = NoHornCommand.INSTANCE;
                    kb.g_2 ackPattern = HornPatterns.ACK;
                    String trimmed = kb.j.S0(line).toString();
                    // ACK is tried before READY; group 1 is the command id and group 2 a
                    // millisecond count. parseInt or parseLong throw NumberFormatException on text
                    // they cannot parse, and that exception escapes from invoke.
                    kb.e_2 ackMatch = kb.g_2.a(HornPatterns.ACK, trimmed);
                    Object reply;
                    if (ackMatch != null) {
                        int id = Integer.parseInt((String) ackMatch.a().get(1));
                        long ms = Long.parseLong((String) ackMatch.a().get(2));
                        reply = new Ack(ms, id);
                    } else {
                        kb.e_2 readyMatch = kb.g_2.a(HornPatterns.READY, trimmed);
                        if (readyMatch != null) {
                            String boardName = (String) readyMatch.a().get(1);
                            // The ready line gives the board name in group 1 and the maximum ms in
                            // group 2, which the Probe keeps as fw and maxMs.
                            long maxMs = Long.parseLong((String) readyMatch.a().get(2));
                            reply = new Probe(maxMs, boardName);
                        } else if (!kb.j.b0(trimmed, "ERR ?HORN") && !kb.j.b0(trimmed, "ERR ?HORN?")) {
                            reply = null;
                        } else {
                            reply = noHorn;
                        }
                    }
                    if (reply instanceof Ack) {
                        // Every Ack refreshes lastSeenMs, even one that releases no latch.
                        controller.lastSeenMs = SystemClock.elapsedRealtime();
                        na.i_2 pending = controller.pendingAck;
                        if (pending != null) {
                            // only the reply to the command being waited on releases the latch
                            if (((Number) pending.H).intValue() == ((Ack) reply).id) {
                                matched = pending;
                            }
                            if (matched != null) {
                                CountDownLatch latch = (CountDownLatch) matched.L;
                                if (latch != null) {
                                    latch.countDown();
                                }
                            }
                        }
                    } else if (reply instanceof Probe) {
                        // Read before firmwareMissing is cleared, so the log line and capability
                        // callback fire only when the board was not already ready.
                        boolean alreadyReady = controller.getStatus().ok;
                        controller.firmwareMissing = false;
                        controller.lastSeenMs = SystemClock.elapsedRealtime();
                        if (!alreadyReady) {
                            AppLogCompanion log = AppLog.COMPANION;
                            Probe ready = (Probe) reply;
                            AppLog.log("horn",
                                    org.maplibre.geojson.a_2.v("board ready: ", ready.fw, ", max ", ready.maxMs)
                                    .append(" ms").toString());
                            RaceHorn horn = RaceHorn.INSTANCE;
                            ((Function0) RaceHorn.listener).invoke();
                        }
                    } else if (cb.i_2.b(reply, noHorn)) {
                        // The log line and listener call happen only when firmwareMissing changes
                        // from false to true; repeated error lines only refresh lastSeenMs.
                        if (!controller.firmwareMissing) {
                            AppLogCompanion log = AppLog.COMPANION;
                            AppLog.log("horn", "board has no horn command: ".concat(line));
                            RaceHorn horn = RaceHorn.INSTANCE;
                            ((Function0) RaceHorn.listener).invoke();
                        }
                        controller.firmwareMissing = true;
                        controller.lastSeenMs = SystemClock.elapsedRealtime();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // value must be a Number, and the wait ends at once if targetMs is already
                    // past.
                    long targetMs = ((Number) value).longValue();
                    RaceHorn horn = (RaceHorn) L;
                    RaceHorn instance = RaceHorn.INSTANCE;
                    horn.getClass();
                    // wait in short steps until the target time or until the horn state changes
                    while (true) {
                        RaceClock clock = RaceClock.INSTANCE;
                        long remaining = targetMs - RaceClock.nowMs();
                        // Returning as soon as the state is not RUNNING lets a stopped horn end
                        // the wait early.
                        if (remaining <= 0L || RaceHorn.state.get() != RaceHorn.RUNNING) {
                            return Unit.INSTANCE;
                        }
                        // Each step is capped at 50 ms, so a state change is seen within about
                        // that time; with 120 ms remaining, the waits are 50, 50, then 20 ms. An
                        // interrupt throws InterruptedException, which goes out through
                        // sneakyThrow.
                        Thread.sleep(Math.min(remaining, 50L));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); this method
        // never returns normally.
        throw (T) thrown;
    }
}
