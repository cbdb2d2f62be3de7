/*
 * Packs many zero-argument actions into one class: the label fixed at construction picks a branch
 * of b(), and that branch casts receiver and argument to the types it needs. Branches write a
 * holder's value, start activities, edit preferences, close archives, stamp check codes or run a
 * stored callback. Branch 2 builds further label-1 instances to try settings screens one after
 * another, so it depends on label 1 returning true when its activity starts. A receiver or
 * argument whose type does not match the label only fails when b() runs, with a ClassCastException
 * from the cast.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import app.buoy.HudPreferenceAction;
import app.join2.ScreenContent;
import lt.velroren.app.screens.OnboardingRoleChooser;
import app.race2.ArchiveStore;
import app.race2.CheckItem;
import app.race2.ConnectRequest;
import app.race2.GnssReadinessTracker;
import app.race2.Live;
import app.race2.LocalSession;
import app.race2.LocationKt;
import app.race2.MemoryLevel;
import app.race2.PfReasons;
import app.race2.PrefsStore;
import app.race2.RateResult;
import app.race2.SailingHelpersKt;
import app.race2.ScienceSource;
import app.race2.Screen;
import app.race2.TimedLabel;
import app.race2.WebLinks;

/**
 * Each instance holds one action, and b() takes no parameters, so everything the action needs must
 * be passed through receiver and argument when it is built.
 */
public final class CallbackTask extends cb.j implements bb.a_2 {
    /**
     * Selects the branch of b(); 0 to 28 have their own case, and any other value falls to the
     * counting branch at the end.
     */
    public final int label;
    public final Object receiver;
    public final Object argument;

    /**
     * Shortcut for label 21, whose branch passes the string to the receiver's l method; the
     * receiver is stored cast to cb.j.
     */
    public CallbackTask(bb.c_2 function1, String str) {
        super(0);
        this.label = 21;
        this.receiver = (cb.j) function1;
        this.argument = str;
    }

    /**
     * The caller must pair the label with a receiver and argument of the types that branch casts
     * them to; nothing is checked here.
     */
    public CallbackTask(Object obj, int i, Object obj2) {
        super(0);
        this.label = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // bb.a_2
    public final Object b() {
        switch (this.label) {
            case 0:
                ((app.ui.host.LauncherSubscriber) this.receiver).requestPermission(((prompts.PermissionKind) this.argument).permission());
                return na.q_2.a;
            // Returns true only when startActivity returns normally, and branch 2 relies on that
            // to stop its search; NEW_TASK lets the start work from a context that is not an
            // activity.
            case 1:
                ((Context) this.receiver).startActivity(((Intent) this.argument).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Boolean.TRUE;
            case 2:
                Context context = (Context) this.receiver;
                SideKey sideKey = (SideKey) this.argument;
                cb.i_2.f("ctx", context);
                Iterable intentsForKey;
                // Each side key maps to its own candidate screens in a fixed order: for the first
                // two a side-key settings component, then a platform settings action; touch
                // protection has only the display settings.
                switch (sideKey) {
                    case POWER_CAMERA:
                        intentsForKey = oa.m_2.V(new Intent[]{new Intent().setComponent(new ComponentName("com.android.settings", "com.samsung.android.settings.sidekey.SideKeySettings")), new Intent("android.settings.GESTURE_SETTINGS")});
                        break;
                    case SIDE_ASSISTANT:
                        intentsForKey = oa.m_2.V(new Intent[]{new Intent().setComponent(new ComponentName("com.android.settings", "com.samsung.android.settings.sidekey.SideKeySettings")), new Intent("android.settings.VOICE_INPUT_SETTINGS")});
                        break;
                    case TOUCH_PROTECTION:
                        intentsForKey = eb.a_2.I(new Intent("android.settings.DISPLAY_SETTINGS"));
                        break;
                    default:
                        throw new ad.c_2();
                }
                // Each candidate intent is wrapped in a label-1 task, so a failing start can be
                // caught for that candidate alone.
                ArrayList arrayList = new ArrayList(oa.m_2.b0(intentsForKey, 10));
                Iterator it = intentsForKey.iterator();
                while (it.hasNext()) {
                    arrayList.add(new CallbackTask(context, 1, (Intent) it.next()));
                }
                Object next = new Intent("android.settings.SETTINGS");
                // Try each settings screen in turn until one of them opens.
                Iterator it2 = oa.m_2.E0(arrayList, new CallbackTask(context, 1, next)).iterator();
                while (it2.hasNext()) {
                    Object invoke;
                    try {
                        invoke = ((bb.a_2) it2.next()).b();
                    } catch (Throwable th) {
                        invoke = a.a_2.o(th);
                    }
                    Boolean valueOf = Boolean.FALSE;
                    // A result of type na.k_2 is read as false and does not end the search; the
                    // cast below assumes every other result is a Boolean.
                    if (invoke instanceof na.k_2) {
                        invoke = valueOf;
                    }
                    if (((Boolean) invoke).booleanValue()) {
                        return na.q_2.a;
                    }
                }
                // The same value is returned whether a screen opened or every candidate failed, so
                // the caller cannot tell the two apart.
                return na.q_2.a;
            // Calls a(0) on the receiver and stores a ConnectRequest(null, true) under a null key
            // before running the callback held in the argument, so the request is stored by the
            // time the callback runs.
            case 3:
                ((x2.b_2) ((x2.a_2) this.receiver)).a(0);
                LocationKt.cacheStore.k(null, new ConnectRequest(null, true));
                ((bb.a_2) ((z1.r0_2) this.argument).getValue()).b();
                return na.q_2.a;
            case 4:
                ((z1.r0_2) this.argument).setValue(((FetchRangeState) this.receiver).range);
                return na.q_2.a;
            // Passes on the id of the session that oa.m_2.o0 takes from othersWaiting; what
            // happens on an empty list rests on o0.
            case 5:
                ((bb.c_2) this.receiver).l(((LocalSession) oa.m_2.o0(((UploadView) this.argument).othersWaiting)).id);
                return na.q_2.a;
            // The session id is URL-encoded as UTF-8 before it is appended as the session query
            // value, so spaces or ampersands in it cannot break the query.
            case 6:
                try {
                    WebLinks.openUrl((Context) this.receiver, "https://links.example/v1/?session=" + URLEncoder.encode(((Live) this.argument).sessionId, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                return na.q_2.a;
            // Runs the pattern held in field H over the input and returns what t6.f_2.f builds
            // from that matcher, start index 0 and the input.
            case 7:
                kb.g_2 regex = (kb.g_2) this.receiver;
                CharSequence charSequence = (CharSequence) this.argument;
                cb.i_2.f("input", charSequence);
                Matcher matcher = regex.H.matcher(charSequence);
                cb.i_2.e("matcher(...)", matcher);
                return t6.f_2.f(matcher, 0, charSequence);
            case 8:
                ((ScreenContent) this.receiver).j("sailor", (String) ((z1.r0_2) this.argument).getValue());
                return na.q_2.a;
            case 9:
                ((OnboardingRoleChooser) this.receiver).l((String) this.argument);
                return na.q_2.a;
            case 10:
                ((bb.c_2) this.receiver).l(((ScienceSource) ((TimedLabel) this.argument)).m);
                return na.q_2.a;
            // Any exception from sharing is swallowed, so a failed share leaves no trace and still
            // returns normally.
            case 11:
                try {
                    SailingHelpersKt.shareSailCard((Context) this.receiver, (LocalSession) this.argument);
                } catch (Exception unused) {
                }
                return na.q_2.a;
            // apply() queues the write in the background, so this returns before the format is
            // saved to disk.
            case 12:
                ((SharedPreferences) this.receiver).edit().putString("vision_format", (String) this.argument).apply();
                return na.q_2.a;
            // A non-null receiver is returned as is; otherwise the position comes from the
            // argument's d0, used only when its t() is true, and null is returned when neither is
            // available.
            case 13:
                q2.d_2 offsetHolder = (q2.d_2) this.receiver;
                if (offsetHolder != null) {
                    return offsetHolder;
                }
                e3.r_2 lastTargetLayout = ((n1.g_2) this.argument).d0;
                e3.r_2 layoutInfo = (lastTargetLayout == null || !lastTargetLayout.t()) ? null : lastTargetLayout;
                if (layoutInfo == null) {
                    return null;
                }
                long packedLong = l6.r_2.R(layoutInfo.H());
                return ad.b_2.D(q2.c_2.b, packedLong);
            case 14:
                ((o2.b_2) this.receiver).e0.l((o2.c_2) this.argument);
                return na.q_2.a;
            case 15:
                ((cb.t_2) this.receiver).H = ((p2.v_2) this.argument).E0();
                return na.q_2.a;
            // Writes the new value only when its b field (compared by o3.SelectionUtils.a) or its
            // c field (compared by cb.i_2.b) differs from the held one, so an equal value causes
            // no write.
            case 16:
                u3.u_2 newValue = (u3.u_2) this.receiver;
                z1.r0_2 mutableState = (z1.r0_2) this.argument;
                if (!o3.SelectionUtils.a(newValue.b, ((u3.u_2) mutableState.getValue()).b) || !cb.i_2.b(newValue.c, ((u3.u_2) mutableState.getValue()).c)) {
                    mutableState.setValue(newValue);
                }
                return na.q_2.a;
            // Sends a u3.l_2 carrying the argument's code c to the receiver's channel u, then
            // reports true.
            case 17:
                q1.p_2 channel = ((q1.h1_2) this.receiver).u;
                int code = ((u3.m_2) this.argument).c;
                channel.l(new u3.l_2(code));
                return Boolean.TRUE;
            // Under the tracker's lock c, tracker.d() runs only when the removal succeeded and
            // left the set empty; removing an unknown observer, or one of several, does nothing
            // more.
            case 18:
                r6.f_2 tracker = ((q6.c_2) this.receiver).a;
                q6.b_2 observer = (q6.b_2) this.argument;
                synchronized (tracker.c) {
                    if (tracker.d.remove(observer) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return na.q_2.a;
            // Every path that lacks a piece of state (g() null, text missing or empty, null mode,
            // no layout) returns the q2.c_2.d fallback instead of a position.
            case 19:
                s1.e0_2 editor = (s1.e0_2) this.receiver;
                long j = ((a4.k_2) ((z1.r0_2) this.argument).getValue()).a;
                q2.c_2 g = editor.g();
                if (g != null) {
                    long q = g.a_3;
                    o3.f_2 textValue = null;
                    q1.h1_2 d = editor.d;
                    if (d != null) {
                        textValue = (o3.f_2) d.a.b;
                    }
                    if (textValue != null && textValue.H.length() != 0) {
                        q1.b0_2 value = editor.o.getValue();
                        // A null value maps to -1 and returns the fallback; mapped values 1 and 2
                        // take the high 32 bits of i().b, 3 takes the low 32 bits, and anything
                        // else throws. For b = 0x0000000500000009 that gives 5 for 1 or 2 and 9
                        // for 3.
                        int j2 = value != null ? s1.g0_2.$SwitchMap$q1$b0_2[value.ordinal()] : -1;
                        if (j2 == -1) {
                            return new q2.c_2(q2.c_2.d);
                        }
                        int i;
                        if (j2 == 1 || j2 == 2) {
                            i = (int) (editor.i().b >> 32);
                        } else if (j2 == 3) {
                            i = (int) (editor.i().b & 4294967295L);
                        } else {
                            throw new ad.c_2();
                        }
                        q1.h1_2 d2 = editor.d;
                        q1.i1_2 layout = d2 != null ? d2.d() : null;
                        if (layout == null) {
                            return new q2.c_2(q2.c_2.d);
                        }
                        q1.h1_2 d3 = editor.d;
                        o3.f_2 textValue2 = d3 != null ? (o3.f_2) d3.a.b : null;
                        if (textValue2 == null) {
                            return new q2.c_2(q2.c_2.d);
                        }
                        // The offset from editor.b.d(i) is clamped into 0..text length, so xVar.f
                        // is never given an index outside the text.
                        int clamp = z.c_2.l(editor.b.d(i), 0, textValue2.H.length());
                        float f = q2.c_2.d(layout.d(q));
                        o3.x xVar = layout.a_3;
                        int i2 = xVar.f(clamp);
                        // The high 32 bits of the argument's value a, halved with integer
                        // division, set the tolerance checked below; 21 gives 10.
                        int i3 = (int) (j >> 32);
                        float h = xVar.h(i2);
                        float i4 = xVar.i(i2);
                        // f is clamped between the smaller and the larger of h and i. With h = 0,
                        // i = 100 and a width of 20 the tolerance is 10, so f = 105 clamps to 100
                        // and passes, while f = 115 returns the fallback.
                        float clampFloat = z.c_2.k(f, Math.min(h, i4), Math.max(h, i4));
                        // Too far from the line's horizontal extent: no position.
                        if (Math.abs(f - clampFloat) > i3 / 2) {
                            return new q2.c_2(q2.c_2.d);
                        }
                        // The result keeps the clamped x and puts y halfway between k(i2) and
                        // d(i2); k = 40 and d = 60 give 50.
                        float k6 = xVar.k(i2);
                        return new q2.c_2(a.a_2.g(clampFloat, k6 + ((xVar.d(i2) - k6) / 2)));
                    }
                }
                return new q2.c_2(q2.c_2.d);
            case 20:
                GnssReadinessTracker.uploadLog((Context) this.receiver, (RateResult) this.argument);
                return na.q_2.a;
            case 21:
                ((bb.c_2) this.receiver).l((String) this.argument);
                return na.q_2.a;
            case 22:
                ((HudPreferenceAction) this.receiver).l((String) this.argument);
                return na.q_2.a;
            // The lock on the store is held for the whole scan and every close, so code that also
            // locks the store cannot change the open keys between selecting and closing them.
            case 23:
                ArchiveStore archiveStore = (ArchiveStore) this.receiver;
                String str2 = (String) this.argument;
                synchronized (archiveStore) {
                    Set set = ((LinkedHashMap) archiveStore.openEntries).keySet();
                    cb.i_2.e("<get-keys>(...)", set);
                    Iterable iterable = (Iterable) set;
                    // Close every archive whose key sorts before the given one.
                    ArrayList arrayList2 = new ArrayList();
                    // Keys are copied out first, so the key set is not being iterated while
                    // closeArchive runs. The test is String.compareTo: with keys a, c, e and the
                    // argument d, only a and c close, and "10" sorts before "9".
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (((String) next2).compareTo(str2) < 0) {
                            arrayList2.add(next2);
                        }
                    }
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        String str3 = (String) it4.next();
                        cb.i_2.c(str3);
                        archiveStore.closeArchive(str3);
                    }
                }
                return na.q_2.a;
            case 24:
                ((z1.r0_2) this.argument).setValue((MemoryLevel) this.receiver);
                return na.q_2.a;
            case 25:
                ((z1.r0_2) this.argument).setValue((Screen) this.receiver);
                return na.q_2.a;
            // Every non-null check code gets one shared timestamp, so a code listed twice just
            // overwrites itself with the same time.
            case 26:
                PfReasons pfReasons = PfReasons.instance;
                List list = (List) this.receiver;
                ArrayList arrayList3 = new ArrayList();
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    String str4 = ((CheckItem) it5.next()).code;
                    if (str4 != null) {
                        arrayList3.add(str4);
                    }
                }
                long currentTimeMillis = System.currentTimeMillis();
                synchronized (pfReasons) {
                    Iterator it6 = arrayList3.iterator();
                    while (it6.hasNext()) {
                        PfReasons.cache.put((String) it6.next(), Long.valueOf(currentTimeMillis));
                    }
                }
                ((bb.a_2) this.argument).b();
                return na.q_2.a;
            // Only the first item that has a fix runs, given the argument as its context; when no
            // item has one, nothing happens.
            case 27:
                CheckItem checkItem = null;
                for (Object obj2 : (List) this.receiver) {
                    if (((CheckItem) obj2).fix != null) {
                        checkItem = (CheckItem) obj2;
                        break;
                    }
                }
                if (checkItem != null) {
                    bb.c_2 function1 = checkItem.fix;
                    if (function1 != null) {
                        function1.l((Context) this.argument);
                    }
                }
                return na.q_2.a;
            case 28:
                PrefsStore.navigateTo((bc.t_2) this.receiver, (String) this.argument, null);
                return na.q_2.a;
            // Decrements the receiver's counter H and runs the callback only on the call that
            // brings it to exactly zero; starting from 3, the third call runs it.
            default:
                if (--((cb.DeviceInfoHolder) this.receiver).H == 0) {
                    ((bb.a_2) this.argument).b();
                }
                return na.q_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
