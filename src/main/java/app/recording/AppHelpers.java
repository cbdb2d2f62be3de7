/*
 * Static helpers for the recording, inbox and remote-filming screens, plus text-layout searches
 * and navigation math. The text helpers binary-search paragraph lists by character offset, line or
 * vertical position, and walk the paragraphs that a packed range overlaps. The audio helpers fill
 * in default capture settings, scale a bitrate, and probe AudioRecord for a usable sample rate.
 * Each Compose function collects shared flows as state, keeps its own remembered state and
 * dialogs, and closes its restart group on every exit so the runtime can rerun it with the same
 * arguments. recordList turns polled boat statuses into one RecState per row, and that state then
 * picks the row's text, colour and button.
 */
package app.recording;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import actions.IndexedAction;

import e.j;

import k1.i_2;
import k1.n_2;
import k1.q_2;
import arrange.ColumnScopeRef;
import k1.d_2;
import k1.x0_2;
import k1.f_2;

import audio.AudioSettings;
import audio.ProximityComparator;

import audiocfg.SampleRates;

import base.DebugLog;
import app.join.IllegalModeException;

import battery.BatteryState;

import beyond.BeyondBoundsHandler;
import beyond.BeyondBoundsScope;
import beyond.IndexInterval;
import beyond.IntervalEntry;

import h1.o_2;
import z0.g_2;

import checks.MathChecks;

import coach.tack.app.R;

import prompts.PermissionKind;
import coachui.PermissionRequests;
import coachui.ToggleRows;

import oa.k_2;
import oa.m_2;
import oa.v_2;
import oa.m_2;

import contracts.PermissionContract;

import app.capture2.ActionRunner;
import controls.PreviewViewFactory;
import controls.Refresher;

import cookie.CookieDates;

import kotlin.LazyThreadSafetyMode;
import na.Lazy;
import core.LockedLazy;
import core.PublicationLazy;
import core.Uninitialized;
import core.UnsafeLazy;

import lb.a0_2;

import bb.e_2;
import bb.c_2;
import bb.a_2;
import app.graphics.Shapes;

import lc.b_2;

import hud.BoatPollEffect;

import inbox.DialogDismiss;
import app.push.StateUpdateLambda;
import inbox.InboxComposables;
import inbox.InboxDialogLambda;
import inbox.InboxLoadEffect;
import inbox.InboxRepository;
import inbox.InboxSignals;
import app.push.InboxState;

import info.BeyondBoundsInfo;

import d4.l_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import cb.t_2;

import lambdas.ComposableLambda;

import layout.BeyondBoundsLocals;
import app.ui.layout.LayoutHelper;

import lazylist.ListLayoutInfo;
import l1.ListScrollState;
import lazylist.ListStateHolder;
import lazylist.VisibleItem;

import locals.LocalKey;
import locals.LocalReadScope;

import lt.velroren.app.screens.ConsentToggle;
import lt.velroren.app.screens.ScreenActions;

import w1.w_2;
import w1.z4_2;
import w1.g6_2;
import w1.j6_2;
import w1.h6_2;
import bb.a_2;
import bb.e_2;
import g3.NodeUtils;
import node.TailNode;

import org.json.JSONObject;

import parcel.ParcelModel;

import pending.PendingRequests;

import h3.l0_2;

import quality.FallbackRule;
import quality.QualitySelection;
import quality.SizedQuality;

import recordui.ConsentConfirmButton;
import recordui.RecordListRestart;

import app.film.Asked;
import app.film.AskingState;
import app.film.AskRequest;
import remote.CameraSource;
import remote.CameraSources;
import remote.FilmComposables;
import remote.FilmLambdas;
import app.film.Filming;
import remote.LauncherCallbacks;
import remote.NoticeState;
import app.film.Disabled;
import app.film.ReadyState;
import remote.RecordClick;
import remote.RecordLimits;
import app.film.RefusedState;
import remote.RemoteFilm;
import app.film.Saving;
import remote.StatusCheckEffect;
import app.film.StopReason;
import app.film.StopReasonSwitchMap;
import res.UiParts;
import z1.v0_2;
import z1.b1_2;
import z1.w0_2;
import z1.d1_2;
import z1.z1_2;
import z1.f1_2;
import runtime.SentinelValue;
import runtime.StateFunctions;
import z1.n1_2;
import z1.r0_2;

import saveable.SaveableHelpers;

import androidx.compose.foundation.layout.Spacer;

import state.RecState;

import tack.BoatStatus;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import tack.Role;
import tack.RoleResolver;
import tack.ScreenLambda;
import app.race2.AccountState;
import tack.SessionStore;
import tack.TackTheme;

import tasks.IndexedTask;

import text.ParagraphEntry;
import o3.SelectionUtils;

import b2.h_2;

import verify.Checks;

/**
 * The class is abstract only because of the four record-reflection hooks at its end. Every other
 * member is static and is used through the class without an instance.
 */
public abstract class AppHelpers {
    /** Runs action on each paragraph info of the list that overlaps the range (packed start/end). */
    public static void forEachInRange(Object paragraphInfos, long range, bb.c_2 action) {
        // The list is cast without a check, so every element must be a ParagraphEntry. The list
        // must also be sorted by offset, because both the binary search and the early stop below
        // rely on that order.
        java.util.List<?> infos = (java.util.List<?>) paragraphInfos;
        int index = paragraphIndexOfOffset(infos, SelectionUtils.start(range));
        // paragraphIndexOfOffset returns -(insertion point + 1) when no paragraph contains the
        // start, and this line undoes that encoding. The walk then begins at the first paragraph
        // after the offset. Example: with paragraphs [0,5) and [8,12), a start of 6 gives -2,
        // which becomes 1.
        if (index < 0) {
            index = -(index + 1);
        }
        for (; index < infos.size(); index++) {
            Object info = infos.get(index);
            // Paragraphs are in start order, so once one begins at or past the exclusive range
            // end, no later one can overlap and the loop stops. Empty paragraphs are passed to the
            // action too, unlike in forEachParagraphInRange.
            if (((ParagraphEntry) info).startIndex >= SelectionUtils.end(range)) {
                break;
            }
            action.invoke(info);
        }
    }

    /**
     * These are process-wide mutable battery snapshots held in static fields, so every caller
     * shares the same two values rather than owning a copy.
     */
    public static BatteryState current;
    public static BatteryState previous;

    // Maps a single-bit type flag (1, 2, 4 ... 256) to its bit position.
    public static int flagIndex(int type) {
        // Only the nine single-bit values from 1 to 256 are accepted, and the result is the
        // position of that bit: 64 gives 6 and 256 gives 8. Zero, larger powers of two and
        // combined flags such as 3 reach the default branch and throw IllegalArgumentException,
        // with the value in the message.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(org.maplibre.geojson.a_2.l("type needs to be >= FIRST and <= LAST, type=",
                        type));
        }
    }

    public static Lazy lazyOf(LazyThreadSafetyMode mode, a_2 initializer) {
        // The shared Uninitialized instance becomes the starting value of the PUBLICATION and NONE
        // holders. The SYNCHRONIZED holder receives only the initializer, through its constructor.
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        switch (mode) {
            case SYNCHRONIZED:
                return new LockedLazy(initializer);
            case PUBLICATION:
                {
                    PublicationLazy lazy = new PublicationLazy();
                    // The initializer is stored through a cast to cb.j. An initializer that is not
                    // also a cb.j therefore fails here with ClassCastException, not on first use.
                    lazy.initializer = (cb.j) initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            case NONE:
                {
                    UnsafeLazy lazy = new UnsafeLazy();
                    lazy.initializer = (cb.j) initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            default:
                // Reached only if LazyThreadSafetyMode gains a constant not handled above.
                throw new IllegalModeException();
        }
    }

    /**
     * This always builds the SYNCHRONIZED holder, the same result as lazyOf with that mode.
     */
    public static LockedLazy lazy(a_2 initializer) {
        return new LockedLazy(initializer);
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer), as support.Lazies gives it. */
    public static na.Lazy unsafeLazy(bb.a_2 initializer) {
        // Both unsafeLazy overloads defer to support.Lazies.unsafeLazy, and nothing in them runs
        // the initializer.
        return support.Lazies.unsafeLazy(initializer);
    }

    /** The same for a Kotlin () -> Any initializer (SystemServiceProvider). */
    public static na.Lazy unsafeLazy(kotlin.jvm.functions.Function0 initializer) {
        // The anonymous adapter turns the Kotlin function into the a_2 form that the other
        // overload takes. Each call to its b() calls initializer.invoke() and returns that value,
        // so the function runs only when the holder asks for it.
        return support.Lazies.unsafeLazy(new bb.a_2() {
            @Override
            public Object b() {
                return initializer.invoke();
            }
        });
    }

    // Maps the whole content behind the uri read-only; null when it cannot be opened.
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        // Null is returned in two cases: the resolver gives a null descriptor, or an IOException
        // occurs while opening, sizing or mapping. Callers see null either way and cannot tell
        // which failure happened.
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes the stream and then the descriptor, even on success. The
        // returned mapping stays valid after its channel is closed, so the caller owns only the
        // buffer.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // The mapping covers offset 0 up to the channel size at the time of the call, so
                // it reflects the length at that moment. An empty file gives a buffer with
                // capacity zero.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    // Parses a cookie expiry date made of loosely ordered year, month, day and time tokens.
    public static long parseCookieDate(int limit, String input) {
        // position starts at the first token: with invert false, dateCharacterOffset skips
        // delimiters until it reaches a character that counts as token text. No character at or
        // beyond limit is ever read.
        int position = dateCharacterOffset(0, limit, input, false);
        Matcher matcher = CookieDates.TIME_PATTERN.matcher(input);
        // -1 marks a field as not yet found. Each token is tested, in order, against the time,
        // day, month and year patterns whose fields are still -1, and it fills the first one that
        // matches. Once a field is set, later tokens of that kind are ignored.
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; position < limit; position = dateCharacterOffset(end, limit, input, false)) {
            // end is the first delimiter after the token's first character. The region limits
            // every pattern to exactly this token, so matches() must cover the whole token.
            end = dateCharacterOffset(position + 1, limit, input, true);
            matcher.region(position, end);
            // usePattern swaps the pattern but keeps the region. Because of the &&, a field that
            // is already filled never tests its pattern, so a second time-like token goes on to
            // the day, month and year tests.
            if (hour == -1 && matcher.usePattern(CookieDates.TIME_PATTERN).matches()) {
                String hourText = matcher.group(1);
                hour = Integer.parseInt(hourText);
                String minuteText = matcher.group(2);
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDates.DAY_OF_MONTH_PATTERN).matches()) {
                String dayText = matcher.group(1);
                dayOfMonth = Integer.parseInt(dayText);
            } else if (month == -1 && matcher.usePattern(CookieDates.MONTH_PATTERN).matches()) {
                Pattern monthPattern = CookieDates.MONTH_PATTERN;
                String monthText = matcher.group(1);
                Locale locale = Locale.US;
                String monthLower = monthText.toLowerCase(locale);
                String monthNames = monthPattern.pattern();
                // The matched name is lowercased with Locale.US, so the result does not depend on
                // the device locale. It is then looked up inside the month pattern's own source
                // text, and the offset divided by 4 is taken as the month. calendar.set later
                // subtracts 1, because Calendar months start at zero.
                month = kb.j.indexOf(monthNames, monthLower, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(CookieDates.YEAR_PATTERN).matches()) {
                String yearText = matcher.group(1);
                year = Integer.parseInt(yearText);
            }
            // This steps past the delimiter that ended the token before searching for the start of
            // the next token.
            end++;
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. So "94" gives 1994 and "05" gives 2005. A year that is still -1 stays below 1601
        // and fails the next check.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Each missing or out-of-range field throws IllegalArgumentException("Failed
        // requirement."). The day check allows 1 to 31 for every month, hours run 0 to 23, and
        // minutes and seconds run 0 to 59.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(b_2.UTC);
        // The calendar is not lenient. A day that passed the range check but does not exist in its
        // month, such as the 31st of a 30-day month, makes getTimeInMillis throw
        // IllegalArgumentException instead of rolling into the next month.
        calendar.setLenient(false);
        // The numeric field ids are Calendar's YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
        // SECOND and MILLISECOND. Setting milliseconds to 0 makes the result a whole second.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    // Eight-point compass name for a heading in degrees.
    public static String compassPoint(double degrees) {
        // The list runs clockwise from north in 45-degree sectors, with each sector centred on its
        // point.
        List points = m_2.listOf(new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"});
        double fullCircle = 360;
        // The double modulo maps any angle, negative or above 360, into [0, 360). Adding 22.5
        // before dividing by 45 picks the nearest point, and the final % 8 wraps 337.5 and above
        // back to N. Examples: 350 gives 372.5 / 45, truncated to 8, which is N; -90 gives 292.5 /
        // 45, truncated to 6, which is W; exactly 22.5 gives 1, which is NE. NaN casts to 0, which
        // is N.
        return (String) points.get((int) (((degrees % fullCircle + fullCircle) % fullCircle + 22.5) / 45) % 8);
    }

    /**
     * This maps a server why code to the string resource shown for it. Null and any code not
     * listed, including "not_sending" itself, give rec_why_not_sending. "asking" maps to
     * rec_asking, not to a rec_why resource.
     */
    public static final int recWhyText(String why) {
        if (why != null) {
            switch (why) {
                case "storage":
                    return R.string.rec_why_storage;
                case "endurance":
                    return R.string.rec_why_endurance;
                case "asking":
                    return R.string.rec_asking;
                case "paused":
                    return R.string.rec_why_paused;
                case "filming":
                    return R.string.rec_why_filming;
                case "battery":
                    return R.string.rec_why_battery;
                case "update_app":
                    return R.string.rec_why_update_app;
                case "no_consent":
                    return R.string.rec_why_no_consent;
                case "no_boat":
                    return R.string.rec_why_no_boat;
                default:
                    break;
            }
        }
        return R.string.rec_why_not_sending;
    }

    /**
     * -1 means the source is not set, and the default 5 is used in that case. Any other value is
     * returned unchanged and only logged, so an unsupported source is not caught here.
     */
    public static int audioSource(AudioSettings settings) {
        int source = settings.audioSource;
        if (source == -1) {
            DebugLog.debug("AudioConfigUtil", "Using default AUDIO source: 5");
            return 5;
        }
        DebugLog.debug("AudioConfigUtil", "Using provided AUDIO source: " + source);
        return source;
    }

    /**
     * This uses the same -1 convention as audioSource, with 2 as the default source format.
     */
    public static int audioSourceFormat(AudioSettings settings) {
        int format = settings.sourceFormat;
        if (format == -1) {
            DebugLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
            return 2;
        }
        DebugLog.debug("AudioConfigUtil", "Using provided AUDIO source format: " + format);
        return format;
    }

    /**
     * The base bitrate is scaled linearly by both ratios before clamping. Example: base 128000 bps
     * with 1 of 2 base channels and 48000 of 44100 Hz gives 128000 × 0.5 = 64000, then ×
     * 48000/44100 = 69659.86, which the int cast truncates to 69659.
     */
    public static int scaledBitrate(int baseBitrate, int channelCount, int baseChannelCount, int sampleRate,
            int baseSampleRate, Range range) {
        Rational channelRatio = new Rational(channelCount, baseChannelCount);
        Rational sampleRateRatio = new Rational(sampleRate, baseSampleRate);
        double channelScaled = channelRatio.doubleValue() * baseBitrate;
        // The products are computed in double, so nothing overflows before the cast. The cast
        // truncates toward zero, and values beyond the int range saturate at Integer.MAX_VALUE.
        int bitrate = (int) (sampleRateRatio.doubleValue() * channelScaled);
        String message;
        // The explanation string is formatted only when level-3 logging is enabled for the tag.
        // Otherwise it stays empty, and the debug call below still runs with "".
        if (DebugLog.isLoggable(3, "AudioConfigUtil")) {
            message = String.format("Base Bitrate(%dbps) * Channel Count Ratio(%d / %d) * Sample Rate Ratio(%d / %d) = %d",
                    Integer.valueOf(baseBitrate), Integer.valueOf(channelCount), Integer.valueOf(baseChannelCount),
                    Integer.valueOf(sampleRate), Integer.valueOf(baseSampleRate), Integer.valueOf(bitrate));
        } else {
            message = "";
        }
        // ANY_BITRATE means there is no limit, so only a real range clamps. The clamped value
        // replaces the scaled one and is returned. Example: a range of 32000 to 64000 turns 69659
        // into 64000.
        if (!AudioSettings.ANY_BITRATE.equals(range)) {
            Integer clamped = (Integer) range.clamp(bitrate);
            bitrate = clamped;
            if (DebugLog.isLoggable(3, "AudioConfigUtil")) {
                message = message.concat(String.format("\nClamped to range %s -> %dbps", range, clamped));
            }
        }
        DebugLog.debug("AudioConfigUtil", message);
        return bitrate;
    }

    // Looks for a focus target among the ancestors and, if it has no own beyond-bounds layout,
    // grows the laid-out item interval in the given direction until the block returns a result.
    public static final Object searchBeyondBounds(p2.v_2 focusTarget, int direction, c_2 block) {
        // An unattached target throws IllegalStateException before any search starts, so callers
        // may use this only while the focus target is attached.
        l2.n_2 self = focusTarget.node;
        if (!self.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The walk starts at the target's parent, so the target can never be found as its own
        // ancestor.
        l2.n_2 current = self.parent;
        androidx.compose.ui.node.a_2 layoutNode = NodeUtils.requireLayoutNode(focusTarget);
        Object result;
        l2.n_2 found;
        // The labeled loop walks layout nodes from the target's own node upward. Each pass scans
        // one node chain and then moves to the parent layout node. Leaving through the
        // null-layout-node break means no matching ancestor exists, and found is null.
        search: while (true) {
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // 0x400 is the node-kind bit this search looks for. The chain head's aggregate set is
            // checked first, so a layout node with no such node anywhere in its chain is skipped
            // without walking it.
            if ((((l2.n_2) layoutNode.n0.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        h_2 stack = null;
                        // This is a depth-first search inside one matching node, and finding a
                        // p2.v_2 ends the whole search. For a delegating g3.m_2, its 0x400
                        // delegates are visited: one delegate is followed directly, while several
                        // are pushed, together with the node already held, onto a stack. The stack
                        // is created on demand with room for 16 entries, and popOrNull takes the
                        // next node from it.
                        while (found != null) {
                            if (found instanceof p2.v_2) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof g3.m_2) {
                                l2.n_2 delegate = ((g3.m_2) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new h_2(new l2.n_2[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // The search moves to the parent layout node and resumes from the tail of its chain,
            // so every node of each ancestor layout node is a candidate.
            layoutNode = layoutNode.q();
            if (layoutNode != null) {
                g3.x0_2 chain = layoutNode.n0;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            // When there is no parent layout node, the next pass sees layoutNode as null and ends
            // the search with found set to null.
            current = null;
        }
        LocalReadScope ancestor = (p2.v_2) found;
        // If the nearest matching ancestor reads the same handler from BeyondBoundsLocals.LAYOUT
        // as the target, this call returns null without invoking block. If the ancestor reads a
        // different handler or none, the target's own handler runs.
        if (ancestor != null) {
            LocalKey layoutKey = BeyondBoundsLocals.LAYOUT;
            if (Objects.equals((BeyondBoundsHandler) ancestor.read(layoutKey),
                    (BeyondBoundsHandler) focusTarget.read(layoutKey))) {
                return null;
            }
        }
        BeyondBoundsHandler handler = (BeyondBoundsHandler) focusTarget.read(BeyondBoundsLocals.LAYOUT);
        // With no handler on the target there is no list to extend, so the result is null and
        // block is never called.
        if (handler != null) {
            // direction is translated into the handler's layout direction: 3, 4, 5 and 6 keep
            // their value, 1 and 2 are swapped, and any other value throws IllegalStateException.
            // Example: direction 1 passes every test and ends with layoutDirection 2.
            int layoutDirection = 5;
            if (direction != 5) {
                layoutDirection = 6;
                if (direction != 6) {
                    layoutDirection = 3;
                    if (direction != 3) {
                        layoutDirection = 4;
                        if (direction != 4) {
                            layoutDirection = 2;
                            if (direction != 1) {
                                if (direction != 2) {
                                    throw new IllegalStateException("Unsupported direction for beyond bounds layout");
                                }
                                layoutDirection = 1;
                            }
                        }
                    }
                }
            }
            BeyondBoundsInfo info = handler.info;
            ListStateHolder holder = handler.stateHolder;
            ListScrollState state = holder.state;
            // Only a list that has items and at least one visible item is extended. Otherwise
            // block runs once with NO_SCOPE, and its result is returned directly.
            if (((ListLayoutInfo) state.layoutInfo.getValue()).totalItemsCount > 0
                    && !((Collection) ((ListLayoutInfo) state.layoutInfo.getValue()).visibleItems).isEmpty()) {
                int startIndex;
                // Forward growth starts at the last visible item's index, capped at the last item.
                // Backward growth starts at the scroll position's index, floored at 0. Example:
                // with 50 items and items 10 to 19 visible, forward growth starts at 19.
                if (handler.isForward(layoutDirection)) {
                    startIndex = Math.min(((ListLayoutInfo) state.layoutInfo.getValue()).totalItemsCount - 1,
                            ((VisibleItem) m_2.last(((ListLayoutInfo) state.layoutInfo.getValue()).visibleItems)).index);
                } else {
                    startIndex = Math.max(0, ((v0_2) state.scrollPosition.indexState).intValue());
                }
                // intervalRef is the holder that each scope receives, so block and this loop see
                // the same current interval as it is replaced.
                t_2 intervalRef = new t_2(0);
                h_2 intervals = info.intervals;
                // The one-item interval is added to info.intervals before the loop, and the last
                // interval is removed after it. The list therefore holds the search's interval
                // only for the length of this call.
                IndexInterval interval = new IndexInterval(startIndex, startIndex);
                intervals.add(interval);
                intervalRef.value = interval;
                // The for loop runs in this order: the condition is tested, the body grows the
                // interval by one item and requests a remeasure, and only then is block called
                // with a scope for the grown interval. So block never sees the starting interval
                // and is not called at all when the handler reports no more content at the start.
                // Example: growing forward from [19,19], the first call sees [19,20] and the next
                // sees [19,21]. The first non-null result ends the loop.
                for (; result == null && handler.hasMoreContent((IndexInterval) intervalRef.value, layoutDirection);
                        result = block.invoke(new BeyondBoundsScope(handler, intervalRef, layoutDirection))) {
                    IndexInterval last = (IndexInterval) intervalRef.value;
                    int start = last.start;
                    int end = last.end;
                    if (handler.isForward(layoutDirection)) {
                        end++;
                    } else {
                        start--;
                    }
                    // A new interval object replaces the old one. It is added before the old one
                    // is removed, so info.intervals holds a search interval at every point between
                    // the two calls.
                    IndexInterval next = new IndexInterval(start, end);
                    intervals.add(next);
                    intervals.remove((IndexInterval) intervalRef.value);
                    intervalRef.value = next;
                    // The remeasurement is optional. With none attached, the interval still
                    // changes but no layout pass is requested.
                    androidx.compose.ui.node.a_2 remeasurement = state.remeasurement;
                    if (remeasurement != null) {
                        remeasurement.j();
                    }
                }
                // Cleanup runs whether block returned a result or the content ran out. The last
                // interval is removed and a final layout pass is requested, then the last result
                // from block, possibly null, is returned.
                intervals.remove((IndexInterval) intervalRef.value);
                androidx.compose.ui.node.a_2 remeasurement = state.remeasurement;
                if (remeasurement != null) {
                    remeasurement.j();
                }
                return result;
            }
            return block.invoke(BeyondBoundsHandler.NO_SCOPE);
        }
        return null;
    }

    // Picks the target rate if the audio source supports it, else the nearest supported common rate.
    public static int supportedSampleRate(Range range, int channelCount, int sourceFormat, int targetSampleRate) {
        // A rate is accepted only if it lies in the allowed range and AudioRecord.getMinBufferSize
        // returns a positive size for that rate, channel configuration and format.
        // getMinBufferSize signals an unsupported combination with a negative error code, which is
        // why the test is > 0. A channel count of 0 or less never passes, whatever the rate.
        List candidates = null;
        int candidateIndex = 0;
        int sampleRate = targetSampleRate;
        while (true) {
            if (range.contains(Integer.valueOf(sampleRate))) {
                if (sampleRate > 0 && channelCount > 0
                        && AudioRecord.getMinBufferSize(sampleRate, channelCount == 1 ? 16 : 12, sourceFormat) > 0) {
                    return sampleRate;
                }
                DebugLog.debug("AudioConfigUtil",
                        org.maplibre.geojson.a_2.t(sampleRate, channelCount, "Sample rate ",
                        "Hz is not supported by audio source with channel count ", " and source format ")
                        .append(sourceFormat).toString());
            } else {
                DebugLog.debug("AudioConfigUtil", "Sample rate " + sampleRate + "Hz is not in target range " + range);
            }
            // The candidate list is built only once the target has failed. It is a copy of
            // SampleRates.COMMON sorted by ProximityComparator around the target, so the shared
            // list is not reordered and the nearest rates are tried first. If COMMON contains the
            // target, that rate is probed a second time.
            if (candidates == null) {
                DebugLog.debug("AudioConfigUtil",
                        "Trying common sample rates in proximity order to target " + targetSampleRate + "Hz");
                candidates = new ArrayList<>(SampleRates.COMMON);
                Collections.sort(candidates, new ProximityComparator(targetSampleRate, 1));
            }
            // When every candidate has failed, 44100 is returned without being checked against the
            // range or the device.
            if (candidateIndex >= candidates.size()) {
                DebugLog.debug("AudioConfigUtil",
                        "No sample rate found in target range or supported by audio source. Falling back to default sample rate of 44100Hz");
                return 44100;
            }
            sampleRate = (Integer) candidates.get(candidateIndex);
            candidateIndex++;
        }
    }

    /**
     * bytesPerFrame must be positive, or MathChecks.require fails. The division truncates, so a
     * partial trailing frame is dropped. Example: 1001 bytes at 4 bytes per frame gives 250
     * frames.
     */
    public static long bytesToFrames(long bytes, int bytesPerFrame) {
        long frameSize = bytesPerFrame;
        MathChecks.require("bytesPerFrame must be greater than 0.", frameSize > 0L);
        return bytes / frameSize;
    }

    /**
     * The value is rounded by scaling it by 10, truncating with an int cast, and adding one when
     * the dropped fraction is at least 0.5. Example: 2.36 becomes 23.6, which truncates to 23 with
     * fraction 0.6, so the result is 24 / 10 = 2.4. For negative values the fraction is negative
     * and never reaches 0.5, so -2.36 gives -2.3.
     */
    public static final String oneDecimal(float value) {
        // With decimals fixed at 1, factor is 10 and the text comes from String.valueOf of a
        // float, so 3 gives "3.0".
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /** Name the content lambdas call the inbox bell by. */
    public static final void InboxBellButton(l2.o_2 modifier, z1.n_2 composer, int changed) {
        // This is the same composable under a second name, and it passes on the modifier, the
        // composer and the caller's changed mask unchanged.
        inboxBell(modifier, composer, changed);
    }

    /**
     * The restart group key must stay constant, and endRestartGroup must be reached on every path,
     * because the runtime uses the group to find and rerun this function. The block installed at
     * the end reruns it through app.push.ContentLambda.
     */
    public static final void inboxBell(l2.o_2 modifier, z1.n_2 composer, int changed) {
        composer.startRestartGroup(1383591901);
        l2.o_2 usedModifier;
        // The composable may skip only when bits 0 and 3 of changed are clear (| 6 forces bit 1
        // on) and the composer reports that it can skip. In that case nothing is read or drawn in
        // this pass.
        if (((changed | 6) & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The inbox state and the new-arrival signal are collected as state, so every later
            // getValue read makes this function recompose when either one changes.
            z1_2 inboxState = StateFunctions.collectAsState(InboxRepository.STATE, composer);
            r0_2 arrival = StateFunctions.collectAsState(InboxSignals.NEW_ARRIVAL, composer);
            composer.startReplaceableGroup(2128862420);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = z1.k_2.EMPTY;
            // This is the remember idiom used throughout the class. A slot holding the EMPTY
            // sentinel has no value yet, so the value is created once and stored, and later passes
            // get the same object back. Here the value is the dialog's open flag, which starts as
            // false.
            if (remembered == empty) {
                remembered = StateFunctions.mutableStateOf(Boolean.FALSE, SentinelValue.DEFAULT_POLICY);
                composer.updateRememberedValue(remembered);
            }
            r0_2 dialogOpen = (r0_2) remembered;
            composer.endGroup(false);
            // A notifications permission request is remembered across passes, and the row's click
            // handler receives it.
            a_2 requestNotifications = PermissionRequests.rememberRequest(PermissionKind.NOTIFICATIONS, null, composer, 6, 2);
            // The effect is keyed on a constant object, so the inbox load starts when this
            // composable enters the composition and stops when it leaves, not on every
            // recomposition.
            StateFunctions.launchedEffect(new InboxLoadEffect(context, null, 0), na.q_2.INSTANCE, composer);
            Boolean arrived = (Boolean) arrival.getValue();
            composer.startReplaceableGroup(2128869314);
            // The arrival effect object is rebuilt only when the arrival state object changes. The
            // effect is keyed on the arrival value, so each new value restarts it, and it holds
            // the dialog flag.
            boolean arrivalChanged = composer.changed(arrival);
            Object arrivalRemembered = composer.rememberedValue();
            if (arrivalChanged || arrivalRemembered == empty) {
                arrivalRemembered = new StateUpdateLambda(arrival, dialogOpen, null, 0);
                composer.updateRememberedValue(arrivalRemembered);
            }
            e_2 arrivalEffect = (e_2) arrivalRemembered;
            composer.endGroup(false);
            StateFunctions.launchedEffect(arrivalEffect, arrived, composer);
            composer.startReplaceableGroup(2128871607);
            // The bell row is drawn only when the inbox has items. With no items, the effects
            // still run, and the dialog still opens if its flag is set.
            boolean noItems = ((InboxState) inboxState.getValue()).items.isEmpty();
            l2.l_2 base = l2.l_2.INSTANCE;
            if (!noItems) {
                l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
                composer.startReplaceableGroup(2128873389);
                // The click handler is keyed on the permission request, so a new request object
                // gets a new handler that holds it.
                boolean requestChanged = composer.changed(requestNotifications);
                Object clickRemembered = composer.rememberedValue();
                if (requestChanged || clickRemembered == empty) {
                    clickRemembered = new app.push.ActionLambda(requestNotifications, dialogOpen, 0);
                    composer.updateRememberedValue(clickRemembered);
                }
                a_2 onClick = (a_2) clickRemembered;
                composer.endGroup(false);
                // The row is clickable across its full width and carries the test tag inbox_bell.
                l2.o_2 rowModifier = l0_2.testTag(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fullWidth,
                        false, null, null, onClick, 7), 0.0F, 6, 1), "inbox_bell");
                d_2 arrangement = i_2.ROW_DEFAULT;
                l2.f_2 alignment = l2.b_2.CENTER_VERTICALLY;
                // The Row is written inline: a replaceable group, then a reusable node that is
                // created when inserting and reused otherwise, then its measure policy, locals and
                // key hash. The helper call after the content closes these groups, so starts and
                // ends must stay paired if anything is added.
                composer.startReplaceableGroup(693286680);
                e3.i0_2 measurePolicy = x0_2.measurePolicy(arrangement, alignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                b1_2 locals = composer.currentLocals();
                a_2 constructor = g3.i_2.constructor;
                ComposableLambda content = LayoutHelper.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, measurePolicy, composer);
                StateFunctions.setNodeValue(g3.i_2.setLocals, locals, composer);
                e_2 setKeyHash = g3.i_2.setKeyHash;
                // The key hash is written only when inserting or when the stored hash differs, so
                // unchanged passes do not update the node.
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                d1_2 typography = j6_2.TYPOGRAPHY;
                g6_2.text("\ud83d\udd14 ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((h6_2) composer.consume(typography)).iconStyle, composer, 6, 0, 65534);
                // The unread count picks the label: above zero, a bold formatted count in the
                // warning colour; otherwise the inbox title in the muted colour. Each branch has
                // its own group key, so the slot tables of the two layouts do not mix when the
                // count crosses zero.
                if (((InboxState) inboxState.getValue()).unreadCount > 0) {
                    composer.startReplaceableGroup(-766324179);
                    g6_2.text(app.survey2.l_2.format(R.string.inbox_new,
                            new Object[]{((InboxState) inboxState.getValue()).unreadCount}, composer), null,
                            TackTheme.warning(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.consume(typography)).titleStyle, composer, 196608, 0, 65498);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-766318667);
                    g6_2.text(app.survey2.l_2.string(R.string.inbox_title, composer), null, TackTheme.muted(), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.consume(typography)).titleStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
            composer.endGroup(false);
            // The dialog gets the inbox state read in this pass, and a later change recomposes
            // this function with a fresh snapshot. Its dismiss handler is remembered without keys,
            // because the flag object it holds never changes.
            if ((Boolean) dialogOpen.getValue()) {
                InboxState snapshot = (InboxState) inboxState.getValue();
                composer.startReplaceableGroup(2128892610);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new DialogDismiss(dialogOpen, 0);
                    composer.updateRememberedValue(dismissRemembered);
                }
                a_2 onDismiss = (a_2) dismissRemembered;
                composer.endGroup(false);
                inboxDialog(snapshot, onDismiss, composer, 56);
            }
            usedModifier = base;
        }
        // endRestartGroup returns null when no restart is needed, and then no block is installed.
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.push.ContentLambda(usedModifier, changed, 0);
        }
    }

    /**
     * The coroutine scope is remembered once per call site and shared by the mark-read button and
     * the dialog content.
     */
    public static final void inboxDialog(InboxState snapshot, a_2 onDismiss, z1.n_2 composer, int changed) {
        composer.startRestartGroup(1376292632);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // These helper calls open two groups and read the remembered slot. The two endGroup calls
        // below close them, so the pairs must stay in this order.
        Object remembered = android.support.v4.media.session.a_2.f(773894976, -492369756, composer);
        Object holder = remembered == z1.k_2.EMPTY
                ? android.support.v4.media.session.a_2.x(StateFunctions.emptyContext(composer), composer)
                : remembered;
        composer.endGroup(false);
        a0_2 scope = ((z1.v_2) holder).scope;
        composer.endGroup(false);
        l2.o_2 dialogModifier = l0_2.testTag(l2.l_2.INSTANCE, "inbox_dialog");
        // The mark-read button exists only while there are unread messages. Passing null leaves
        // that dialog slot empty.
        ComposableLambda markReadButton = snapshot.unreadCount > 0
                ? h2.g_2.composable(composer, 2105026434, new InboxDialogLambda(scope, 0, context))
                : null;
        // The confirm slot holds a composable built from onDismiss. The content receives the
        // snapshot, context, scope and onDismiss, so its items can act and close the dialog.
        w_2.alertDialog(onDismiss, h2.g_2.composable(composer, -688628384, new app.push.ComposeLambda(0, onDismiss)),
                dialogModifier, markReadButton, null, InboxComposables.TITLE,
                h2.g_2.composable(composer, -980917915, new app.push.ScreenLambda(snapshot, context, scope, onDismiss, 0)),
                null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769910, 16272);
        // The action a tapped message offers (its "action" and "content" params): Open or Not now.
        na.i_2 offer = (na.i_2) z1.o_2.x(app.race2.PendingActions.pending, composer).getValue();
        // The offer dialog is separate from the inbox dialog and is composed whenever the pending
        // value is non-null, even while the inbox dialog is open.
        if (offer != null) {
            w_2.alertDialog(app.ui2.CleanupAction.clearPendingAction, h2.g_2.composable(composer, -688628385,
                    new app.push.ScreenLambda(scope, context, (String) offer.H, (String) offer.L)), l0_2.testTag(l2.l_2.INSTANCE, "action_offer"),
                    app.ui2.ControlOptions.eventOption,
                    null, null, h2.g_2.composable(composer, -688628386, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        w1.g6_2.b((String) offer.L, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) c, 0, 0, 131070);
                        return na.q_2.a;
                    }), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.push.ScreenContent(snapshot, onDismiss, changed, 1);
        }
    }

    /**
     * Nothing is drawn while RemoteFilm.REQUEST is null. Otherwise a kind 1 request gets a dialog,
     * and any other kind gets a clickable card.
     */
    public static final void remoteFilmRequestDialog(int changed, z1.n_2 composer) {
        composer.startRestartGroup(-2085617250);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AskRequest request = (AskRequest) StateFunctions.collectAsState(RemoteFilm.REQUEST, composer).getValue();
            // The early return still closes the restart group and installs a restart block, which
            // keeps the composer's groups balanced. This path uses code 9, while the normal exit
            // uses code 8.
            if (request == null) {
                f1_2 restart = composer.endRestartGroup();
                if (restart != null) {
                    restart.block = new app.film.DialogContent(changed, 9, false);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // A clip the sailor allows here is filmed with this activity's camera.
            app.film.RemoteClipController.host = new java.lang.ref.WeakReference<>(context);
            composer.startReplaceableGroup(1725295068);
            String coachName = request.coachName;
            // A blank coach name is replaced with the rf_your_coach string before it is used in
            // the dialog or the card.
            if (kb.j.isBlank(coachName)) {
                coachName = app.survey2.l_2.string(R.string.rf_your_coach, composer);
            }
            composer.endGroup(false);
            // A kind 1 request gets the dialog tagged rf_ask1, with fixed confirm and dismiss
            // composables, and the coach name is passed to both the title and the text lambdas.
            if (request.kind == 1) {
                composer.startReplaceableGroup(1944630357);
                l2.o_2 dialogModifier = l0_2.testTag(l2.l_2.INSTANCE, "rf_ask1");
                w_2.alertDialog(FilmLambdas.DISMISS_ASK, FilmComposables.ASK_CONFIRM, dialogModifier,
                        FilmComposables.ASK_DISMISS, null,
                        h2.g_2.composable(composer, 471238191, new lt.velroren.app.screens.ScreenContentLambda(coachName, 12)),
                        h2.g_2.composable(composer, 1271773744, new lt.velroren.app.screens.ScreenContentLambda(coachName, 13)), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772982, 16272);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1725319609);
                SaveableHelpers.clickableCard(new ScreenActions(context, 25), new IndexedAction(21),
                        h2.g_2.composable(composer, 1795481859, new ScreenLambda(request, 19, context)),
                        composer, 432, 0);
                composer.endGroup(false);
            }
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.DialogContent(changed, 8, false);
        }
    }

    /** remoteFilmRequestDialog under the name the main screen calls. */
    public static final void RemoteFilmRequest(int changed, z1.n_2 composer) {
        remoteFilmRequestDialog(changed, composer);
    }

    /**
     * While RemoteFilm.NOTICE is visible, a full-width surface is drawn; otherwise nothing is. As
     * in remoteFilmRequestDialog, the hidden path closes the restart group itself, here with code
     * 10 instead of 11.
     */
    public static final void remoteFilmNotice(int changed, z1.n_2 composer) {
        composer.startRestartGroup(-2079182281);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            r0_2 noticeState = StateFunctions.collectAsState(RemoteFilm.NOTICE, composer);
            if (!((NoticeState) noticeState.getValue()).visible) {
                f1_2 restart = composer.endRestartGroup();
                if (restart != null) {
                    restart.block = new app.film.DialogContent(changed, 10, false);
                    return;
                }
                return;
            }
            // The background is the accent colour at 18% alpha, and the surface's corners are
            // rounded by 10.
            long background = r2.q_2.withAlpha(0.18F, TackTheme.accent());
            p1.d_2 shape = TackTheme.rounded(10);
            z4_2.surface(l0_2.testTag(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(l2.l_2.INSTANCE,
                    1.0F), 0.0F, 0.0F, 0.0F, 6, 7), "remote_film_notice"), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.composable(composer, -1053965934, new app.race2.ScreenContentLambda(noticeState, 22)),
                    composer, 12582918, 120);
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.DialogContent(changed, 11, false);
        }
    }

    /**
     * The card is shown only for a non-blank session id and a coach or committee role. It runs a
     * status check keyed on the session id, the signed-in flag and a tick counter, and it can open
     * a help dialog.
     */
    public static final void recordCard(String serverUrl, String sessionId, String ownBoatId, z1.n_2 composer,
            int changed) {
        composer.startRestartGroup(511821612);
        // Each parameter adds a two-bit flag: 4, 32 or 256 when the composer saw a new value,
        // otherwise 2, 16 or 128.
        int dirty = changed | (composer.changed(serverUrl) ? 4 : 2) | (composer.changed(sessionId) ? 32 : 16)
                | (composer.changed(ownBoatId) ? 256 : 128);
        complete: {
            // 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9. 146 is 2 + 16 + 128, meaning all three
            // parameters are unchanged and no other masked bit is set, and only then may the
            // composer skip. A changed parameter sets 4, 32 or 256 and clears its unchanged bit,
            // so the masked value can no longer equal 146.
            if ((dirty & 0x2db) != 146 || !composer.isSkipping()) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                composer.startReplaceableGroup(-163657911);
                Object remembered = composer.rememberedValue();
                SentinelValue empty = z1.k_2.EMPTY;
                if (remembered == empty) {
                    // The preferences are fetched once and kept for the life of this call site.
                    remembered = PrefsStore.appPrefs(context);
                    composer.updateRememberedValue(remembered);
                }
                SharedPreferences preferences = (SharedPreferences) remembered;
                composer.endGroup(false);
                r0_2 sessionState = StateFunctions.collectAsState(SessionStore.SESSION, composer);
                z1_2 revisionState = StateFunctions.collectAsState(RoleResolver.REVISION, composer);
                AccountState session = (AccountState) sessionState.getValue();
                int revision = ((Number) revisionState.getValue()).intValue();
                composer.startReplaceableGroup(-163653240);
                // The role is recomputed when either the session value or the role revision
                // changes, and reused otherwise. Both values are collected above, so a change to
                // either one also recomposes this function.
                boolean sessionChanged = composer.changed(session);
                boolean roleKeyChanged = composer.changedInt(revision) | sessionChanged;
                Object roleRemembered = composer.rememberedValue();
                if (roleKeyChanged || roleRemembered == empty) {
                    roleRemembered = RoleResolver.resolve(preferences, (AccountState) sessionState.getValue());
                    composer.updateRememberedValue(roleRemembered);
                }
                Role role = (Role) roleRemembered;
                composer.endGroup(false);
                // For a blank session id, or a role other than COACH or COMMITTEE, nothing is
                // drawn, and control reaches the block further down that returns with restart code
                // 5.
                if (!kb.j.isBlank(sessionId)) {
                    if (role == Role.COACH || role == Role.COMMITTEE) {
                        boolean live = ((AccountState) sessionState.getValue()).isSignedIn();
                        composer.startReplaceableGroup(-163641740);
                        // Bits 4 to 6 hold the session id flag, and 32 means the id changed in
                        // this pass. A change to the id or to the signed-in flag resets the check
                        // state to CHECKING.
                        int sessionIdBits = dirty & 0x70;
                        boolean sessionIdChanged = sessionIdBits == 32;
                        boolean checkKeyChanged = composer.changedBoolean(live) | sessionIdChanged;
                        Object checkRemembered = composer.rememberedValue();
                        if (checkKeyChanged || checkRemembered == empty) {
                            checkRemembered = StateFunctions.mutableStateOf(app.film.CheckResult.CHECKING, SentinelValue.DEFAULT_POLICY);
                            composer.updateRememberedValue(checkRemembered);
                        }
                        r0_2 checkState = (r0_2) checkRemembered;
                        Object tickRemembered = android.support.v4.media.session.a_2.g(-163638930, composer, false);
                        if (tickRemembered == empty) {
                            // The tick is an int state that starts at 0. It is a key of the status
                            // effect, so any change to it restarts the check.
                            tickRemembered = StateFunctions.mutableIntStateOf(0);
                            composer.updateRememberedValue(tickRemembered);
                        }
                        v0_2 tick = (v0_2) tickRemembered;
                        composer.endGroup(false);
                        // The help flag is held through rememberSaveable with no keys, and it
                        // starts from FilmLambdas.HELP_HIDDEN.
                        r0_2 helpVisible = (r0_2) SaveableHelpers.rememberSaveable(new Object[0], null,
                                FilmLambdas.HELP_HIDDEN, composer, 6);
                        Boolean liveKey = ((AccountState) sessionState.getValue()).isSignedIn();
                        Integer tickKey = tick.intValue();
                        composer.startReplaceableGroup(-163634071);
                        // The effect object is rebuilt when serverUrl changed (flag 4 in bits 0 to
                        // 3), when the session or check state objects change, or when the session
                        // id changed. The non-short-circuit | makes every composer.changed call
                        // run, so each one records its slot on every pass.
                        boolean effectChanged = (dirty & 0xe) == 4
                                | (composer.changed(sessionState) | composer.changed(checkState)) | sessionIdBits == 32;
                        Object effectRemembered = composer.rememberedValue();
                        if (effectChanged || effectRemembered == empty) {
                            effectRemembered = new StatusCheckEffect(sessionState, checkState, serverUrl, sessionId, null);
                            composer.updateRememberedValue(effectRemembered);
                        }
                        e_2 statusEffect = (e_2) effectRemembered;
                        composer.endGroup(false);
                        // A change in the session id, the signed-in flag or the tick since the
                        // previous pass restarts the check with the current effect object.
                        StateFunctions.launchedEffectFor(sessionId, liveKey, tickKey, statusEffect, composer);
                        long cardColor = TackTheme.cardColor();
                        p1.d_2 shape = TackTheme.rounded(16);
                        o_2 border = TackTheme.cardBorder();
                        l2.l_2 base = l2.l_2.INSTANCE;
                        // The card content receives every piece of state built above, including
                        // the mutable check state and the tick.
                        z4_2.surface(l0_2.testTag(androidx.compose.foundation.layout.d_2.e(base, 1.0F), "rec_card"),
                                shape, cardColor, 0L, 0.0F, 0.0F, border,
                                h2.g_2.composable(composer, -1208911567,
                                new app.join2.ScreenContent(serverUrl, sessionId, ownBoatId, helpVisible, sessionState, checkState, tick)),
                                composer, 12582918, 56);
                        // The help dialog is composed only while the saved flag is true. Its
                        // dismiss handler is rebuilt only when the flag object changes.
                        if ((Boolean) helpVisible.getValue()) {
                            l2.o_2 helpModifier = l0_2.testTag(base, "rec_help");
                            composer.startReplaceableGroup(-163568707);
                            boolean helpChanged = composer.changed(helpVisible);
                            Object dismissRemembered = composer.rememberedValue();
                            if (helpChanged || dismissRemembered == empty) {
                                dismissRemembered = new ActionRunner(helpVisible, 8);
                                composer.updateRememberedValue(dismissRemembered);
                            }
                            a_2 onDismiss = (a_2) dismissRemembered;
                            composer.endGroup(false);
                            // Its Allow notifications closes it and asks for them (app.buoy.SurveyActionTask 25): the
                            // recording's notification shows that it runs.
                            j notifLauncher = android.support.v4.media.session.b_2.T(new PermissionContract(1, false),
                                    LauncherCallbacks.IGNORE_RESULT, composer, 56);
                            app.buoy.SurveyActionTask allowNotif = new app.buoy.SurveyActionTask(context, preferences, notifLauncher,
                                    helpVisible, StateFunctions.mutableStateOf(Boolean.FALSE, SentinelValue.DEFAULT_POLICY));
                            kotlin.jvm.functions.Function2<Object, Object, Object> notifButton = (c, f) -> {
                                app.capture3.ButtonComposables.button(allowNotif, l0_2.testTag(l2.l_2.INSTANCE, "rec_help_notif"), false, null, null, null,
                                        null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (r, c2, f2) -> {
                                            g6_2.text(app.survey2.l_2.string(R.string.rec_help_notif, (z1.n_2) c2), null, 0L, 0L, null, null,
                                                    0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) c2, 0, 0, 131070);
                                            return na.q_2.INSTANCE;
                                        }, (z1.n_2) c, 805306368, 510);
                                return na.q_2.INSTANCE;
                            };
                            w_2.alertDialog(onDismiss,
                                    h2.g_2.composable(composer, 957558273, new app.race2.ScreenContentLambda(helpVisible, 23)),
                                    helpModifier, notifButton, null, FilmComposables.HELP_TITLE, FilmComposables.HELP_TEXT,
                                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769904, 16280);
                        }
                        // Leaving the labeled block skips the early return and reaches the shared
                        // end with restart code 6, the same code the skip path uses.
                        break complete;
                    }
                }
                // This is the path where nothing is drawn. It closes the restart group itself and
                // returns, so the final endRestartGroup below is not called a second time.
                f1_2 restart = composer.endRestartGroup();
                if (restart != null) {
                    restart.block = new app.join2.HudMetricContent(changed, 5, serverUrl, sessionId, ownBoatId);
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.join2.HudMetricContent(changed, 6, serverUrl, sessionId, ownBoatId);
        }
    }

    /**
     * The section draws the consent toggle, a note explaining consent, the ready camera sources
     * and, when requested, a confirmation dialog. Consent is read from and written to the consent
     * preferences.
     */
    public static final void videoConsentSection(int changed, z1.n_2 composer) {
        SentinelValue policy = SentinelValue.DEFAULT_POLICY;
        composer.startRestartGroup(1503254052);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(2035465123);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = z1.k_2.EMPTY;
            if (remembered == empty) {
                // The consent preferences and the starting flag are read once per call site. After
                // that, the state object rather than the stored preference drives the toggle.
                remembered = PrefsStore.consentPrefs(context);
                composer.updateRememberedValue(remembered);
            }
            SharedPreferences preferences = (SharedPreferences) remembered;
            Object consentRemembered = android.support.v4.media.session.a_2.g(2035466611, composer, false);
            if (consentRemembered == empty) {
                // getBoolean defaults to false, so a device that has never answered starts without
                // consent.
                consentRemembered = StateFunctions.mutableStateOf(preferences.getBoolean("video_consent", false), policy);
                composer.updateRememberedValue(consentRemembered);
            }
            r0_2 consent = (r0_2) consentRemembered;
            // While filming is allowed, the water near the boat is loaded every five minutes for the
            // outing that a confirmed coach clip opens (WaterMapLoader 2).
            String waterServer = app.race2.UploadQueue.serverUrl(context);
            // This effect is keyed on the current consent value, so a change of consent ends the
            // running tracker and starts a new one. The state object itself is also passed to the
            // tracker.
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new app.survey.VrsSurveyTasks()
                    .trackWaterMap(waterServer, consent, 2, (kotlin.coroutines.Continuation) c), consent.getValue(), composer);
            Object confirmRemembered = android.support.v4.media.session.a_2.g(2035468614, composer, false);
            if (confirmRemembered == empty) {
                confirmRemembered = StateFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmRemembered);
            }
            r0_2 confirmVisible = (r0_2) confirmRemembered;
            composer.endGroup(false);
            // The permission launcher is passed to both the toggle and the confirmation button.
            j launcher = android.support.v4.media.session.b_2.T(new PermissionContract(1, false),
                    LauncherCallbacks.IGNORE_RESULT, composer, 56);
            z1_2 sources = StateFunctions.collectAsState(CameraSources.SOURCES, composer);
            ToggleRows.toggleRow(app.survey2.l_2.string(R.string.rf_consent_title, composer),
                    app.survey2.l_2.string(R.string.rf_consent_sub, composer), (Boolean) consent.getValue(),
                    new ConsentToggle(context, confirmVisible, preferences, launcher, consent), composer, 0);
            String whyText = app.survey2.l_2.string(R.string.rf_consent_why, composer);
            o3.a0_2 noteStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).noteStyle;
            long warning = TackTheme.warning();
            float inset = 2;
            l2.l_2 base = l2.l_2.INSTANCE;
            g6_2.text(whyText,
                    l0_2.testTag(androidx.compose.foundation.layout.a_2.m(base, inset, inset, 0.0F, 0.0F, 12), "video_consent_why"),
                    warning, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
            // Only sources whose isReady() is true are listed. With none, the source box and all
            // its groups are left out.
            Iterable allSources = (List) sources.getValue();
            ArrayList readySources = new ArrayList<>();
            for (Object source : allSources) {
                if (((CameraSource) source).isReady()) {
                    readySources.add(source);
                }
            }
            composer.startReplaceableGroup(2035499264);
            if (!readySources.isEmpty()) {
                l2.o_2 boxModifier = androidx.compose.foundation.layout.a_2.m(base, inset, inset, 0.0F, 0.0F, 12);
                composer.startReplaceableGroup(733328855);
                e3.i0_2 measurePolicy = n_2.measurePolicy(l2.b_2.TOP_START, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                b1_2 locals = composer.currentLocals();
                a_2 constructor = g3.i_2.constructor;
                ComposableLambda content = LayoutHelper.materializerOf(boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, measurePolicy, composer);
                StateFunctions.setNodeValue(g3.i_2.setLocals, locals, composer);
                e_2 setKeyHash = g3.i_2.setKeyHash;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                // The list's two flags come from CameraSources.isLimited, negated, and from
                // CameraSources.usesExternal, and both are queried on every recomposition.
                UiParts.sourceList(readySources, !CameraSources.isLimited(context), CameraSources.usesExternal(context),
                        composer, 8);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
            composer.endGroup(false);
            // The confirmation dialog is shown while a flag that the toggle receives is true. Its
            // confirm button gets the preferences, context, launcher and consent state.
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceableGroup(2035506547);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new ActionRunner(confirmVisible, 10);
                    composer.updateRememberedValue(dismissRemembered);
                }
                a_2 onDismiss = (a_2) dismissRemembered;
                composer.endGroup(false);
                w_2.alertDialog(onDismiss,
                        h2.g_2.composable(composer, -334715463,
                        new ConsentConfirmButton(confirmVisible, preferences, context, launcher, consent, 18)), null,
                        h2.g_2.composable(composer, -1641857861, new app.race2.ScreenContentLambda(confirmVisible, 24)),
                        null, FilmComposables.CONSENT_TITLE, FilmComposables.CONSENT_TEXT, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 16276);
            }
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.DialogContent(changed, 12, false);
        }
    }

    // Lays the camera previews out in a near-square grid.
    public static final void previewGrid(List sources, l2.o_2 modifier, z1.n_2 composer, int changed) {
        // zero is passed as the changed value to every applyMaterializer call for the layout
        // content.
        Integer zero = 0;
        composer.startRestartGroup(1717369116);
        // The lifecycle owner is read once from the composition locals and handed to each cell's
        // disposable effect.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // The column count is the ceiling of the square root of the source count, so each row is
        // filled to that width and the last row may be shorter. 3 sources give 2 columns in rows
        // of 2 and 1; 5 give 3 columns in rows of 3 and 2. An empty list gives 0, which is raised
        // to 1 so chunked gets a valid size, and then there are no rows.
        int columns = (int) Math.ceil(Math.sqrt(sources.size()));
        if (columns < 1) {
            columns = 1;
        }
        // The same spacing of 8 separates the rows in the column and the cells within each row.
        float spacing = 8;
        f_2 columnArrangement = i_2.spacedBy(spacing);
        l2.e_2 horizontal = l2.b_2.CENTER_HORIZONTALLY;
        composer.startReplaceableGroup(-483455358);
        e3.i0_2 columnPolicy = q_2.measurePolicy(columnArrangement, horizontal, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.compoundKeyHash;
        b1_2 columnLocals = composer.currentLocals();
        a_2 columnConstructor = g3.i_2.constructor;
        ComposableLambda columnContent = LayoutHelper.materializerOf(modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, columnPolicy, composer);
        StateFunctions.setNodeValue(g3.i_2.setLocals, columnLocals, composer);
        e_2 columnSetKeyHash = g3.i_2.setKeyHash;
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
        }
        // This follows the same layout call sequence as inboxBell. The column groups opened here
        // are closed by the helper call and endGroup after the row loop.
        ComposeUtil.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
        composer.startReplaceableGroup(-2123301908);
        // chunked splits the sources into consecutive rows of columns entries, and the rows are
        // read by index.
        ArrayList rows = (ArrayList) m_2.chunked(sources, columns);
        int rowCount = rows.size();
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            Object row = rows.get(rowIndex);
            rowIndex++;
            Iterable rowSources = (List) row;
            l2.l_2 base = l2.l_2.INSTANCE;
            l2.o_2 rowModifier = ColumnScopeRef.intrinsicHeight(base);
            f_2 rowArrangement = i_2.spacedBy(spacing);
            composer.startReplaceableGroup(693286680);
            e3.i0_2 rowPolicy = x0_2.measurePolicy(rowArrangement, l2.b_2.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            b1_2 rowLocals = composer.currentLocals();
            a_2 rowConstructor = g3.i_2.constructor;
            ComposableLambda rowContent = LayoutHelper.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, rowPolicy, composer);
            StateFunctions.setNodeValue(g3.i_2.setLocals, rowLocals, composer);
            e_2 rowSetKeyHash = g3.i_2.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            ComposeUtil.applyMaterializer(composer, rowContent, composer, zero, 2058660585);
            composer.startReplaceableGroup(-1383995182);
            // Each source is used as a String: it forms the cell's test tag rf_preview_ plus the
            // source, and it chooses the label.
            for (String source : (Iterable<String>) rowSources) {
                l2.o_2 cellModifier = l0_2.testTag(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.c(base,
                        1.0F), 1.0F, true), "rf_preview_" + source);
                composer.startReplaceableGroup(733328855);
                l2.g_2 topStart = l2.b_2.TOP_START;
                e3.i0_2 boxPolicy = n_2.measurePolicy(topStart, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = composer.compoundKeyHash;
                b1_2 boxLocals = composer.currentLocals();
                a_2 boxConstructor = g3.i_2.constructor;
                ComposableLambda boxContent = LayoutHelper.materializerOf(cellModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, boxPolicy, composer);
                StateFunctions.setNodeValue(g3.i_2.setLocals, boxLocals, composer);
                e_2 boxSetKeyHash = g3.i_2.setKeyHash;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                    android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                ComposeUtil.applyMaterializer(composer, boxContent, composer, zero, 2058660585);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                composer.startReplaceableGroup(1808908998);
                // The preview view is created once per cell position and reused on later passes.
                // Its slot has no key, so a different source at the same position keeps the same
                // view, while the effect below is keyed on the source.
                Object viewRemembered = composer.rememberedValue();
                if (viewRemembered == z1.k_2.EMPTY) {
                    z0.i_2 created = new z0.i_2(context);
                    viewRemembered = created;
                    // The COMPATIBLE implementation mode and FIT_CENTER scale are set only when
                    // the view is created.
                    created.setImplementationMode(z0.f_2.COMPATIBLE);
                    created.setScaleType(g_2.FIT_CENTER);
                    composer.updateRememberedValue(viewRemembered);
                }
                z0.i_2 previewView = (z0.i_2) viewRemembered;
                composer.endGroup(false);
                l_2.androidView(new PreviewViewFactory(4, previewView), androidx.compose.foundation.layout.d_2.c,
                        null, composer, 48, 4);
                // Only the exact string "front" gets the front label. Every other source gets
                // rf_src_back.
                String label = app.survey2.l_2.string(Objects.equals(source, "front") ? R.string.rf_src_front : R.string.rf_src_back,
                        composer);
                long white = r2.q_2.WHITE;
                g6_2.text(label,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.a(base,
                        topStart), r2.q_2.withAlpha(0.5F, r2.q_2.BLACK), Shapes.RECTANGLE), 4), white, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
                // The effect is keyed on the source, so it is disposed and run again when a cell's
                // source changes, and disposed when the cell leaves the composition.
                StateFunctions.disposableEffect(source, new app.buoy.BuoyScreenLambda(context, (androidx.lifecycle.w_2) lifecycleOwner, source, previewView),
                        composer);
                // These four ends close the box's groups and node and must stay matched with the
                // starts above.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
        composer.endGroup(false);
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.ui2.ScreenContentLambda(sources, modifier, changed, 2);
        }
    }

    // Lists the other boats with their recording state and a record/stop button each.
    public static final void recordList(String serverUrl, String sessionId, String ownBoatId, z1.n_2 composer,
            int changed) {
        // policy and zero are shared by every state created and every layout call below.
        SentinelValue policy = SentinelValue.DEFAULT_POLICY;
        Integer zero = 0;
        composer.startRestartGroup(682839063);
        int dirty;
        // Each parameter has a bit field in which the caller may already supply a flag. Only when
        // it is empty does the composer compare the value. The first field tracks
        // ColumnScopeRef.INSTANCE.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(ColumnScopeRef.INSTANCE) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(serverUrl) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(sessionId) ? 256 : 128;
        }
        // 0x16db covers the flag pairs of all four parameters. 1170 is 2 + 16 + 128 + 1024,
        // meaning all four are unchanged, and that is the only case in which skipping is allowed.
        if ((((changed & 0x1c00) == 0 ? dirty | (composer.changed(ownBoatId) ? 2048 : 1024) : dirty) & 0x16db) != 1170
                || !composer.isSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(-1763079636);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = z1.k_2.EMPTY;
            if (remembered == empty) {
                remembered = PrefsStore.appPrefs(context);
                composer.updateRememberedValue(remembered);
            }
            SharedPreferences preferences = (SharedPreferences) remembered;
            composer.endGroup(false);
            // A coroutine scope is remembered once per call site and passed to every row's
            // RecordClick.
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object scopeRemembered = composer.rememberedValue();
            Object scopeHolder = scopeRemembered == empty
                    ? android.support.v4.media.session.a_2.x(StateFunctions.emptyContext(composer), composer)
                    : scopeRemembered;
            composer.endGroup(false);
            a0_2 scope = ((z1.v_2) scopeHolder).scope;
            Object boatsRemembered = android.support.v4.media.session.a_2.g(-1763076814, composer, false);
            if (boatsRemembered == empty) {
                // The boat list, poll clock, message and pending-request store are each created
                // once and kept for the life of this call site.
                boatsRemembered = StateFunctions.mutableStateOf(v_2.INSTANCE, policy);
                composer.updateRememberedValue(boatsRemembered);
            }
            r0_2 boats = (r0_2) boatsRemembered;
            Object clockRemembered = android.support.v4.media.session.a_2.g(-1763074197, composer, false);
            if (clockRemembered == empty) {
                // The clock starts at the current time and is handed to the poll effect. Asked
                // windows and Filming countdowns read this state, not the wall clock, so they
                // change only when the state changes.
                clockRemembered = StateFunctions.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(clockRemembered);
            }
            w0_2 clock = (w0_2) clockRemembered;
            Object messageRemembered = android.support.v4.media.session.a_2.g(-1763071814, composer, false);
            if (messageRemembered == empty) {
                messageRemembered = StateFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageRemembered);
            }
            r0_2 message = (r0_2) messageRemembered;
            Object pendingRemembered = android.support.v4.media.session.a_2.g(-1763069908, composer, false);
            if (pendingRemembered == empty) {
                pendingRemembered = new PendingRequests();
                composer.updateRememberedValue(pendingRemembered);
            }
            // PendingRequests maps a boat id to a pair, whose first and second are read below as
            // the request id and the request time.
            PendingRequests pending = (PendingRequests) pendingRemembered;
            composer.endGroup(false);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            // The poll is keyed on sessionId, so it restarts when the session id changes. It
            // receives the lifecycle, server URL, boat state and clock.
            StateFunctions.launchedEffect(new BoatPollEffect(lifecycle, serverUrl, sessionId, boats, clock, null), sessionId,
                    composer);
            // Freshness is judged against the wall clock at this pass, unlike the row states,
            // which read the clock state.
            long now = System.currentTimeMillis();
            Iterable allBoats = (List) boats.getValue();
            ArrayList recording = new ArrayList<>();
            for (Object item : allBoats) {
                BoatStatus boat = (BoatStatus) item;
                // A boat counts as recording when it is not this device's boat (ids compared
                // ignoring case), its state is recording or paused, and it was last seen less than
                // 90 seconds ago. A boat with no lastSeen never counts.
                if (!boat.id.equalsIgnoreCase(ownBoatId)
                        && m_2.contains((Iterable) k_2.toList(new String[]{"recording", "paused"}), boat.state)) {
                    Number lastSeen = boat.lastSeen;
                    // Example: at now = 1,000,000 ms, a boat last seen at 915,000 is 85 s old and
                    // counts. One last seen at 910,000 is exactly 90 s old and does not.
                    if (lastSeen != null && now - lastSeen.longValue() < 90000L) {
                        recording.add(item);
                    }
                }
            }
            Object[] subtitleArgs = new Object[1];
            // The limit in minutes is read from the preferences for the subtitle, and every row's
            // click handler receives it too.
            int minutes = RecordLimits.minutes(preferences);
            // The refused format and the failure text are resolved once here, outside the row
            // loop, and used below as plain strings.
            String refusedFormat = app.survey2.l_2.string(R.string.rf_refused, composer);
            String failedText = app.survey2.l_2.string(R.string.rec_failed, composer);
            composer.startReplaceableGroup(-1763004943);
            subtitleArgs[0] = minutes;
            String subtitle = app.survey2.l_2.format(R.string.rec_sub, subtitleArgs, composer);
            d1_2 typography = j6_2.TYPOGRAPHY;
            o3.a0_2 subtitleStyle = ((h6_2) composer.consume(typography)).bodyStyle;
            g6_2.text(subtitle, null, TackTheme.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            composer.startReplaceableGroup(-1763004345);
            // The "none" message depends only on the recording list, so it still appears above the
            // rows of any non-recording boats.
            if (recording.isEmpty()) {
                String noneText = app.survey2.l_2.string(R.string.rec_none, composer);
                o3.a0_2 noneStyle = ((h6_2) composer.consume(typography)).bodyStyle;
                g6_2.text(noneText, null, TackTheme.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        noneStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            Iterable boatsAgain = (List) boats.getValue();
            ArrayList others = new ArrayList<>();
            for (Object item : boatsAgain) {
                BoatStatus boat = (BoatStatus) item;
                if (!recording.contains(boat)) {
                    String id = boat.id;
                    String kind = boat.kind;
                    // Non-recording rows leave out this device's boat and boats whose kind is buoy
                    // or station. A recording or paused boat that was seen too long ago lands
                    // here.
                    if (!id.equalsIgnoreCase(ownBoatId) && !Objects.equals(kind, "buoy") && !Objects.equals(kind, "station")) {
                        others.add(item);
                    }
                }
            }
            composer.startReplaceableGroup(-1762988279);
            // Recording boats come first, in poll order, followed by the others, also in poll
            // order.
            ArrayList rows = m_2.plus(recording, others);
            int rowCount = rows.size();
            int rowIndex = 0;
            l2.l_2 base;
            while (true) {
                base = l2.l_2.INSTANCE;
                if (rowIndex >= rowCount) {
                    break;
                }
                Object item = rows.get(rowIndex);
                rowIndex++;
                BoatStatus boat = (BoatStatus) item;
                String boatId = boat.id;
                JSONObject status = boat.status;
                // This is the pending request for this boat, or null when this device has none.
                na.i_2 request = pending.get(boatId);
                boolean isRecording = recording.contains(boat);
                String why;
                // optString returns "" for a missing key, so a missing or empty why becomes null,
                // the same as when status itself is null.
                if (status == null || (why = status.optString("why")) == null || why.length() == 0) {
                    why = null;
                }
                ReadyState ready = ReadyState.INSTANCE;
                AskingState asking = AskingState.INSTANCE;
                Saving saving = Saving.INSTANCE;
                RecState recState;
                resolve: {
                    if (isRecording) {
                        boolean ok;
                        if (status != null) {
                            // ok defaults to false when the status or its flag is missing, so such
                            // a boat can end as Disabled.
                            ok = status.optBoolean("ok", false);
                        } else {
                            ok = false;
                        }
                        JSONObject recordingInfo = boat.recording;
                        String requestId;
                        if (request != null) {
                            requestId = (String) request.first;
                        } else {
                            requestId = null;
                        }
                        long requestedAt;
                        if (request != null) {
                            requestedAt = ((Number) request.second).longValue();
                        } else {
                            requestedAt = 0L;
                        }
                        // This is the remembered clock value, and every time comparison in this
                        // row uses it.
                        long clockNow = clock.longValue();
                        String recordingState;
                        if (recordingInfo != null) {
                            recordingState = recordingInfo.optString("state");
                        } else {
                            recordingState = null;
                        }
                        if (recordingState == null) {
                            recordingState = "";
                        }
                        String recordingId;
                        if (recordingInfo == null || (recordingId = recordingInfo.optString("id")) == null
                                || recordingId.length() == 0) {
                            recordingId = null;
                        }
                        // For recording boats, filming or starting gives Filming, saving gives
                        // Saving and asking gives AskingState. Refused gives RefusedState only when
                        // the refusal carries the id of this device's pending request.
                        if (!recordingState.equals("filming") && !recordingState.equals("starting")) {
                            if (recordingState.equals("saving")) {
                                recState = saving;
                            } else if (recordingState.equals("asking")) {
                                recState = asking;
                            } else if (requestId != null && Objects.equals(recordingId, requestId)
                                    && recordingState.equals("refused")) {
                                // A refusal without a reason is stored as "failed".
                                String reason = recordingInfo.optString("reason");
                                if (reason.length() == 0) {
                                    reason = null;
                                }
                                if (reason == null) {
                                    reason = "failed";
                                }
                                recState = new RefusedState(reason);
                            } else {
                                // Asked needs a pending request that the boat's recording does not
                                // yet carry, made 0 to under 75 s ago by the clock state. Example:
                                // a request at 1,000,000 with the clock at 1,060,000 is 60 s old
                                // and gives Asked, while the clock at 1,080,000 makes it 80 s old
                                // and it falls through to the ok check. A negative elapsed time,
                                // with the clock behind the request, also falls through.
                                if (requestId != null && !Objects.equals(recordingId, requestId)) {
                                    long elapsed = clockNow - requestedAt;
                                    if (0L <= elapsed && elapsed < 75000L) {
                                        recState = new Asked(requestedAt);
                                        break resolve;
                                    }
                                }
                                // Otherwise the status ok flag decides. ok gives Ready; not ok
                                // gives Disabled with the server's why code, or not_sending when
                                // there is none.
                                if (!ok) {
                                    recState = new Disabled(why == null ? "not_sending" : why);
                                } else {
                                    recState = ready;
                                }
                            }
                        } else {
                            long startedMs;
                            if (recordingInfo != null) {
                                startedMs = recordingInfo.optLong("started_ms", 0L);
                            } else {
                                startedMs = 0L;
                            }
                            int secondsLeft;
                            if (recordingInfo != null) {
                                secondsLeft = recordingInfo.optInt("dur_s", 0);
                            } else {
                                secondsLeft = 0;
                            }
                            if (startedMs > 0L && secondsLeft > 0) {
                                // The remaining seconds are rounded up: (dur_s × 1000 + started_ms
                                // − clock + 999) / 1000, floored at 0. Example: dur_s 300, started
                                // 1,000,000 and clock 1,120,500 give 179,500 + 999 = 180,499,
                                // which is 180 s. If either started_ms or dur_s is 0 or missing,
                                // dur_s is shown as it is.
                                secondsLeft = (int) ((secondsLeft * 1000L + startedMs - clockNow + 999L) / 1000L);
                                if (secondsLeft < 0) {
                                    secondsLeft = 0;
                                }
                            }
                            // A missing recording id becomes "", so Filming never carries a null
                            // id.
                            recState = new Filming(recordingId == null ? "" : recordingId, secondsLeft);
                        }
                    } else {
                        // Non-recording boats are always Disabled. Only the no_consent why code
                        // is kept; every other code becomes not_sending.
                        recState = new Disabled(Objects.equals(why, "no_consent") ? "no_consent" : "not_sending");
                    }
                }
                l2.f_2 centerVertically = l2.b_2.CENTER_VERTICALLY;
                // The row is tagged rec_row_ plus the boat id. The name column takes the free
                // width through the weight element built below.
                l2.o_2 rowModifier = l0_2.testTag(androidx.compose.foundation.layout.d_2.e(base, 1.0F),
                        "rec_row_".concat(boatId));
                composer.startReplaceableGroup(693286680);
                e3.i0_2 rowPolicy = x0_2.measurePolicy(i_2.START, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                b1_2 rowLocals = composer.currentLocals();
                a_2 constructor = g3.i_2.constructor;
                ComposableLambda rowContent = LayoutHelper.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                e_2 setMeasurePolicy = g3.i_2.setMeasurePolicy;
                StateFunctions.setNodeValue(setMeasurePolicy, rowPolicy, composer);
                e_2 setLocals = g3.i_2.setLocals;
                StateFunctions.setNodeValue(setLocals, rowLocals, composer);
                e_2 setKeyHash = g3.i_2.setKeyHash;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUtil.applyMaterializer(composer, rowContent, composer, zero, 2058660585);
                if (!(1.0F > 0.0)) {
                    String weightError = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                            "; must be greater than zero");
                    throw new IllegalArgumentException(weightError.toString());
                }
                LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                        true);
                composer.startReplaceableGroup(-483455358);
                e3.i0_2 columnPolicy = q_2.measurePolicy(i_2.TOP, l2.b_2.START, composer);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = composer.compoundKeyHash;
                b1_2 columnLocals = composer.currentLocals();
                ComposableLambda columnContent = LayoutHelper.materializerOf(weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateFunctions.setNodeValue(setMeasurePolicy, columnPolicy, composer);
                StateFunctions.setNodeValue(setLocals, columnLocals, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                    android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeUtil.applyMaterializer(composer, columnContent, composer, zero, 2058660585);
                String name = boat.name;
                // A boat without a name shows its id.
                g6_2.text(name == null ? boatId : name, null, TackTheme.strong(), 0L, t3.s_2.V, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                // The status text depends on the state: Filming shows the seconds left; Asked,
                // Saving and asking show fixed strings; RefusedState shows the refused format with
                // the reason text; Disabled shows its why text; Ready has no status line.
                boolean filming = recState instanceof Filming;
                String statusText;
                if (filming) {
                    composer.startReplaceableGroup(2056539296);
                    statusText = app.survey2.l_2.format(R.string.rec_filming, new Object[]{((Filming) recState).secondsLeft},
                            composer);
                    composer.endGroup(false);
                } else {
                    int groupKey;
                    int textRes;
                    if (recState instanceof Asked) {
                        groupKey = 2056542829;
                        textRes = R.string.rec_asked;
                        statusText = org.maplibre.geojson.a_2.s(composer, groupKey, textRes, composer, false);
                    } else if (recState.equals(saving)) {
                        groupKey = 2056545710;
                        textRes = R.string.rec_saving;
                        statusText = org.maplibre.geojson.a_2.s(composer, groupKey, textRes, composer, false);
                    } else if (!recState.equals(asking)) {
                        if (recState instanceof RefusedState) {
                            composer.startReplaceableGroup(2056552022);
                            String reasonCode = ((RefusedState) recState).reason;
                            // The reason code is matched against StopReason.all() by a linear
                            // search. With no match the switch gets -1 and shows rf_why_failed, as
                            // it also does for any case number not listed.
                            Iterator iterator = StopReason.all().iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Objects.equals(((StopReason) candidate).code(), reasonCode));
                            StopReason reason = (StopReason) candidate;
                            int reasonRes;
                            // StopReasonSwitchMap.CASES turns each reason's ordinal into a case
                            // number, so the switch does not depend on the enum's declaration
                            // order.
                            switch (reason == null ? -1 : StopReasonSwitchMap.CASES[reason.ordinal()]) {
                                case 1:
                                    reasonRes = R.string.rf_why_not_recording;
                                    break;
                                case 2:
                                    reasonRes = R.string.rec_why_no_consent;
                                    break;
                                case 3:
                                    reasonRes = R.string.rf_why_parent;
                                    break;
                                case 4:
                                    reasonRes = R.string.rec_why_battery;
                                    break;
                                case 5:
                                    reasonRes = R.string.rec_why_storage;
                                    break;
                                case 6:
                                    reasonRes = R.string.rf_why_thermal;
                                    break;
                                case 7:
                                    reasonRes = R.string.rf_why_camera_busy;
                                    break;
                                case 8:
                                    reasonRes = R.string.rf_why_camera_permission;
                                    break;
                                case 9:
                                    reasonRes = R.string.rf_why_background;
                                    break;
                                case 10:
                                    reasonRes = R.string.rf_why_usb_camera;
                                    break;
                                case 11:
                                    reasonRes = R.string.rf_why_rudder_sensor;
                                    break;
                                case 12:
                                    reasonRes = R.string.rf_why_expired;
                                    break;
                                case 13:
                                    reasonRes = R.string.rf_why_stopped;
                                    break;
                                case 14:
                                    reasonRes = R.string.rf_why_declined;
                                    break;
                                case 15:
                                    reasonRes = R.string.rf_why_no_answer;
                                    break;
                                default:
                                    reasonRes = R.string.rf_why_failed;
                                    break;
                            }
                            // Arrays.copyOf builds the one-element varargs array, and the reason
                            // text is placed into refusedFormat.
                            statusText = String.format(refusedFormat,
                                    Arrays.copyOf(new Object[]{app.survey2.l_2.string(reasonRes, composer)}, 1));
                            composer.endGroup(false);
                        } else if (!(recState instanceof Disabled)) {
                            // Any other RecState throws IllegalModeException after closing the
                            // group it opened. Ready gives null, which suppresses the status line.
                            if (!recState.equals(ready)) {
                                composer.startReplaceableGroup(2055827403);
                                composer.endGroup(false);
                                throw new IllegalModeException();
                            }
                            composer.startReplaceableGroup(-671145006);
                            composer.endGroup(false);
                            statusText = null;
                        } else {
                            composer.startReplaceableGroup(2056555403);
                            String whyCode = ((Disabled) recState).why;
                            // Disabled rows show rec_no_consent_see for no_consent and
                            // recWhyText's mapping for any other code, so not_sending ends up at
                            // rec_why_not_sending.
                            statusText = app.survey2.l_2.string(whyCode.equals("no_consent") ? R.string.rec_no_consent_see
                                    : recWhyText(whyCode), composer);
                            composer.endGroup(false);
                        }
                    } else {
                        groupKey = 2056548622;
                        textRes = R.string.rec_asking;
                        statusText = org.maplibre.geojson.a_2.s(composer, groupKey, textRes, composer, false);
                    }
                }
                composer.startReplaceableGroup(2056562143);
                if (statusText != null) {
                    o3.a0_2 statusStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).statusStyle;
                    // Filming uses the accent colour, Disabled and RefusedState the warning colour,
                    // and Asked, Saving and asking the muted colour.
                    g6_2.text(statusText, null,
                            filming ? TackTheme.accent()
                            : (recState instanceof Disabled || recState instanceof RefusedState) ? TackTheme.warning()
                            : TackTheme.muted(),
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                }
                // This closes the name column's groups and node, and the endGroup after it closes
                // the status group.
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.endGroup(false);
                boolean clickable;
                // Only Ready, RefusedState and Filming rows get a clickable button. Asked, Saving,
                // asking and Disabled rows get a dimmed, disabled one.
                if (!(recState instanceof ReadyState) && !(recState instanceof RefusedState) && !filming) {
                    clickable = false;
                } else {
                    clickable = true;
                }
                // A button that is not clickable is the muted colour at 30% alpha, a filming
                // button is black, and any other is the accent colour. The click handler is
                // attached with clickable as its enabled flag, so a dimmed button ignores taps.
                // RecordClick receives the state, boat, minute limit, preferences, scope, message
                // state, failure text, server, session, pending store and boat list.
                l2.o_2 buttonModifier = l0_2.testTag(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.q(base,
                        72, 0.0F, 2), !clickable ? r2.q_2.withAlpha(0.3F, TackTheme.muted()) : filming ? r2.q_2.BLACK
                        : TackTheme.accent(), TackTheme.rounded(20)), clickable, null, null,
                        new RecordClick(recState, boat, minutes, preferences, scope, message, context, failedText,
                        serverUrl, sessionId, pending, boats), 6), 14, 8), "btn_rec_".concat(boat.id));
                l2.g_2 center = l2.b_2.CENTER;
                composer.startReplaceableGroup(733328855);
                e3.i0_2 boxPolicy = n_2.measurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = composer.compoundKeyHash;
                b1_2 boxLocals = composer.currentLocals();
                a_2 boxConstructor = g3.i_2.constructor;
                ComposableLambda boxContent = LayoutHelper.materializerOf(buttonModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                StateFunctions.setNodeValue(g3.i_2.setMeasurePolicy, boxPolicy, composer);
                StateFunctions.setNodeValue(g3.i_2.setLocals, boxLocals, composer);
                e_2 boxSetKeyHash = g3.i_2.setKeyHash;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                    android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                ComposeUtil.applyMaterializer(composer, boxContent, composer, zero, 2058660585);
                composer.startReplaceableGroup(2056599784);
                // A filming button shows a square alone. Every other button shows a dot followed
                // by the rec_btn text.
                String buttonText = filming ? "\u25a0"
                        : org.maplibre.geojson.a_2.m("\u25cf ", app.survey2.l_2.string(R.string.rec_btn, composer));
                composer.endGroup(false);
                long white = r2.q_2.WHITE;
                t3.s_2 buttonWeight = t3.s_2.W;
                g6_2.text(buttonText, null, white, UiParts.sp(15), buttonWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200064, 0, 131026);
                // The two closes end the button box and then the row.
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
            composer.endGroup(false);
            String messageText = (String) message.getValue();
            composer.startReplaceableGroup(-1762897534);
            // The message state, which every row's click handler receives, is shown in the warning
            // colour under the list while it is non-null.
            if (messageText != null) {
                o3.a0_2 messageStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).bodyStyle;
                long warning = TackTheme.warning();
                g6_2.text(messageText, l0_2.testTag(base, "rec_msg"), warning, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            Spacer.spacer(androidx.compose.foundation.layout.d_2.m(base, 2), composer);
            String noteText = app.survey2.l_2.string(R.string.rec_note, composer);
            o3.a0_2 noteStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).noteStyle;
            g6_2.text(noteText, null, TackTheme.faint(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 0, 0, 65530);
            // This closes the group opened before the subtitle.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new RecordListRestart(changed, serverUrl, sessionId, ownBoatId);
        }
    }

    /**
     * The state is set first, so the toggle reflects the answer in this pass. The preferences then
     * record the answer and the time of the change through apply(), which writes to disk in the
     * background.
     */
    public static final void saveVideoConsent(SharedPreferences preferences, Context context,
            j launcher, r0_2 consent, boolean granted) {
        consent.setValue(granted);
        long now = System.currentTimeMillis();
        preferences.edit().putBoolean("video_consent", granted).putLong("video_consent_at", now).apply();
        // Withdrawing consent cancels remote filming with a reason message and posts further work
        // to RemoteFilm.HANDLER, so that work runs later on the handler's thread, not inside this
        // call.
        if (!granted) {
            RemoteFilm.cancel("sailor withdrew video consent");
            RemoteFilm.HANDLER.post(new IndexedTask(22));
        }
        // The refresher is optional. When one is set, it is told about every change, whether
        // consent was granted or withdrawn.
        Refresher refresher = RemoteFilm.refresher;
        if (refresher != null) {
            refresher.refresh();
        }
        // A nonzero check result means the camera permission is not held, so granting consent also
        // requests it. Withdrawing consent never requests it.
        if (granted && i4.g_2.check(context, "android.permission.CAMERA") != 0) {
            launcher.launch("android.permission.CAMERA");
        }
    }

    // Binary search for the interval entry that covers the given index.
    public static final int intervalIndexOf(int index, h_2 intervals) {
        // This finds the entry whose start is at or below index while the next entry's start is
        // above it. Entries must be sorted by startIndex, and index must not be below the first
        // start. Example with starts 0, 10, 25: index 12 gives 1, index 30 gives 2 and index 5
        // gives 0. An empty vector returns 0 without reading any entry.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((IntervalEntry) content[middle]).startIndex;
            if (start == index) {
                return middle;
            }
            if (start >= index) {
                high = middle - 1;
                continue;
            }
            low = middle + 1;
            // Inside the loop low is less than high, so middle + 1 never exceeds high and
            // content[low] is a filled entry.
            if (index < ((IntervalEntry) content[low]).startIndex) {
                return middle;
            }
        }
        return low;
    }

    // Initial bearing and great-circle distance; the bearing is made relative to the heading when one is known.
    public static BearingResult bearing(double fromLat, double fromLon, Double heading, Double speed, double toLat,
            double toLon) {
        // The initial bearing is atan2 of the east and north components, converted to degrees,
        // shifted by 360 and taken modulo 360, so it lies in [0, 360).
        double fromLatRad = Math.toRadians(fromLat);
        double toLatRad = Math.toRadians(toLat);
        double lonDelta = toLon - fromLon;
        double lonDeltaRad = Math.toRadians(lonDelta);
        double sinLonDelta = Math.sin(lonDeltaRad);
        double y = Math.cos(toLatRad) * sinLonDelta;
        double cosFromLat = Math.cos(fromLatRad);
        double xFirst = Math.sin(toLatRad) * cosFromLat;
        double sinFromLat = Math.sin(fromLatRad);
        double xSecond = Math.cos(toLatRad) * sinFromLat;
        double absoluteBearing = (Math.toDegrees(Math.atan2(y, xFirst - Math.cos(lonDeltaRad) * xSecond)) + 360.0) % 360.0;
        // The distance uses the haversine form: haversine is sin²(Δlat/2) + cos lat1 · cos lat2 ·
        // sin²(Δlon/2), and atan2(√a, √(1 − a)) is half the central angle, which the constant
        // scales into the returned distance.
        double lat1 = Math.toRadians(fromLat);
        double lat2 = Math.toRadians(toLat);
        double lonDeltaRadians = Math.toRadians(lonDelta);
        double two = 2;
        double halfLat = (lat2 - lat1) / two;
        double sinHalfLat = Math.sin(halfLat);
        double latTerm = Math.sin(halfLat) * sinHalfLat;
        double cosLat1 = Math.cos(lat1);
        double cosProduct = Math.cos(lat2) * cosLat1;
        double halfLon = lonDeltaRadians / two;
        double lonPartial = Math.sin(halfLon) * cosProduct;
        double haversine = Math.sin(halfLon) * lonPartial + latTerm;
        double distance = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 1.2742E07;
        // The bearing is made relative only when the heading is finite and a speed of at least 1.0
        // is known. Otherwise the flag is false and the absolute bearing fills both bearing slots.
        if (heading != null) {
            double headingValue = heading;
            if (!Double.isInfinite(headingValue) && !Double.isNaN(headingValue) && speed != null && speed >= 1.0) {
                // Adding 540 before the modulo keeps the value positive for headings in [0, 360),
                // and subtracting 180 puts the result in [-180, 180). Examples: a bearing of 30
                // with heading 350 gives (30 − 350 + 540) % 360 − 180 = 40; a bearing of 350 with
                // heading 10 gives -20.
                return new BearingResult((absoluteBearing - heading + 540.0) % 360.0 - 180.0, true, distance,
                        absoluteBearing);
            }
        }
        return new BearingResult(absoluteBearing, false, distance, absoluteBearing);
    }

    /**
     * name must not be null, because a switch on a null String throws NullPointerException.
     * Unknown names, including ones that differ only in case, such as "1080P", give
     * SizedQuality.DEFAULT, and every selection uses FallbackRule.DEFAULT.
     */
    public static QualitySelection qualityFor(String name) {
        FallbackRule fallback = FallbackRule.DEFAULT;
        switch (name) {
            case "1080p":
                {
                    SizedQuality quality = new SizedQuality(new Size(1920, 1080), 3);
                    return new QualitySelection(fallback, quality);
                }
            case "720p":
                {
                    SizedQuality quality = new SizedQuality(new Size(1280, 720), 3);
                    return new QualitySelection(fallback, quality);
                }
            case "low":
                {
                    SizedQuality quality = new SizedQuality(new Size(640, 480), 1);
                    return new QualitySelection(fallback, quality);
                }
            default:
                break;
        }
        SizedQuality defaultQuality = SizedQuality.DEFAULT;
        return new QualitySelection(fallback, defaultQuality);
    }

    /**
     * The tag gets the prefix "TRuntime.", and the message is formatted only when that tag is
     * loggable at DEBUG (3), so formatting costs nothing when the message would not be written.
     */
    public static void logDebug(String tag, String format, Object argument) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }

    // Index of the first character in [position, limit) that is (or, when inverted, is not) a date delimiter.
    public static int dateCharacterOffset(int position, int limit, String input, boolean invert) {
        // With invert false, this returns the first character that counts as token text: a digit,
        // a letter, a colon, a control character other than tab, or a character at 0x7f or above.
        // With invert true, it returns the first delimiter, meaning any other character, such as a
        // space, tab, comma or hyphen. limit is returned when no such character is found.
        for (; position < limit; position++) {
            char charAt = input.charAt(position);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return position;
            }
        }
        return limit;
    }

    public static ParcelModel unmarshall(byte[] bytes, Parcelable.Creator creator) {
        // creator must not be null. After unmarshall the parcel's position sits at the end of the
        // data, so it is reset to 0 before the creator reads. The parcel goes back to the pool
        // once the model exists, so the creator must not keep a reference to it. A creator that
        // returns anything other than a ParcelModel throws ClassCastException at the cast.
        Checks.notNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        ParcelModel model = (ParcelModel) creator.createFromParcel(parcel);
        parcel.recycle();
        return model;
    }

    /**
     * The tag gets the same prefix and is checked at ERROR (6). The exception is passed to Log.e,
     * so its stack trace is logged with the message.
     */
    public static void logError(String tag, String message, Exception error) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, error);
        }
    }

    // Binary search for the paragraph containing a character offset; negative insertion point if none.
    public static final int paragraphIndexOfOffset(List paragraphs, int offset) {
        // Entries cover half-open [startIndex, endIndex) ranges sorted by start. The result is the
        // index of the entry that contains offset, or -(insertion point + 1). Example with [0,5),
        // [5,12), [12,20): offset 7 gives 1, offset 5 gives 1 because ends are exclusive, and
        // offset 25 gives -4.
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift gives
            // the correct midpoint even if the sum overflows int.
            int middle = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) paragraphs.get(middle);
            int comparison;
            if (paragraph.startIndex > offset) {
                comparison = 1;
            } else if (paragraph.endIndex <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * This is the same search by line over [startLine, endLine) ranges. It returns the index of
     * the paragraph holding line, or -(insertion point + 1).
     */
    public static final int paragraphIndexOfLine(List paragraphs, int line) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) paragraphs.get(middle);
            int comparison;
            if (paragraph.startLine > line) {
                comparison = 1;
            } else if (paragraph.endLine <= line) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * This is the same search by vertical position over float [top, bottom) ranges. A y exactly at
     * a paragraph's bottom belongs to the next paragraph, and a y in a gap or past the last
     * paragraph gives a negative result.
     */
    public static final int paragraphIndexOfY(ArrayList paragraphs, float y) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphEntry paragraph = (ParagraphEntry) paragraphs.get(middle);
            int comparison;
            if (paragraph.top > y) {
                comparison = 1;
            } else if (paragraph.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    // Calls the action for every non-empty paragraph that overlaps the packed text range.
    public static final void forEachParagraphInRange(ArrayList paragraphs, long range, c_2 action) {
        // The range start must lie inside some paragraph. The search result is used as it is, and
        // a negative index makes get throw.
        int index = paragraphIndexOfOffset(paragraphs, SelectionUtils.start(range));
        int size = paragraphs.size();
        for (; index < size; index++) {
            ParagraphEntry paragraph = (ParagraphEntry) paragraphs.get(index);
            if (paragraph.startIndex >= SelectionUtils.end(range)) {
                break;
            }
            // Empty paragraphs, whose start equals their end, are skipped.
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * Below 1 km the distance is given in 5 m steps, below 10 km in km with one decimal, and from
     * 10 km in whole km. Infinite or NaN input gives "?". Examples: 740 gives "740 m" and 15000
     * gives "15 km".
     */
    public static String formatDistance(double meters) {
        if (!Double.isInfinite(meters) && !Double.isNaN(meters)) {
            if (meters < 1000.0) {
                return org.maplibre.geojson.a_2.j(MathChecks.roundToInt(meters / 5) * 5, " m");
            }
            if (meters < 10000.0) {
                // Locale.ROOT keeps the decimal separator a dot whatever the device locale, so
                // 2400 gives "2.4 km".
                return String.format(Locale.ROOT, "%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(meters / 1000)}, 1));
            }
            return org.maplibre.geojson.a_2.j(MathChecks.roundToInt(meters / 1000), " km");
        }
        return "?";
    }

    /**
     * sampleRate must be positive. Multiplying by one second in nanoseconds before dividing keeps
     * fractions of a second. Example: 441 frames at 44100 Hz give 1,000,000,000 × 441 / 44100 =
     * 10,000,000 ns.
     */
    public static long framesToNanos(long frames, int sampleRate) {
        long rate = sampleRate;
        MathChecks.require("sampleRate must be greater than 0.", rate > 0L);
        return TimeUnit.SECONDS.toNanos(1L) * frames / rate;
    }

    /**
     * KeyEvent ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action maps to
     * 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * These four hooks, for reflection over record classes, are the only instance members, and a
     * subclass must supply all of them. No static method in this class calls them.
     */
    public abstract boolean isRecord(Class type);

    public abstract Method getAccessor(Class type, Field field);

    public abstract Constructor getCanonicalConstructor(Class type);

    public abstract String[] getRecordComponentNames(Class type);

    /** The index in vector of the segment holding itemIndex: a binary search on the segments' starts. */
    public static int findSegmentIndex(int itemIndex, app.holder.ProfileUtil vector) {
        // This is the same search as intervalIndexOf, run over vector.segments by start. It
        // returns the segment whose start is at or below itemIndex while the next segment's start
        // is above it. Example with starts 0, 8, 20: item 8 returns 1 directly, item 19 returns 1
        // after one step, and item 3 returns 0.
        int low = 0;
        int high = vector.size - 1;
        while (low < high) {
            int mid = low + (high - low) / 2;
            int start = ((app.ui.state.Segment) vector.segments[mid]).start;
            if (start == itemIndex) {
                return mid;
            }
            if (start < itemIndex) {
                low = mid + 1;
                if (itemIndex < ((app.ui.state.Segment) vector.segments[low]).start) {
                    return mid;
                }
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
