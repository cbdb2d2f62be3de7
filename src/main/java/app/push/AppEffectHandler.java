/*
 * Runs one of several small callbacks picked by caseId, each taking its single argument through
 * l(Object) and acting on the stored context. The callbacks hand a push token to AppTaskCoroutine
 * case 1 on the push scope, start the buoy link, register a sensor listener, toggle shore mode,
 * fill the shared camera holder, set lock-screen flags, spool telemetry chunks to the Outbox, and
 * turn sensor codes into display labels. Cases whose argument is a z1.b0_2 return an object the
 * caller keeps, a CleanupTask or a TaskRunner; the others return na.q_2.a, the holder, or a label.
 */
package app.push;

import app.mesh.Outbox;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import coach.tack.app.R;

import java.util.Map;

import ob.q0_2;

import app.buoy.BuoyLink;
import app.camera.CleanupTask;
import app.race2.ChunkPayload;
import app.race2.DebriefActions;
import app.race2.RecordingUploader;
import app.race2.SensorLogListener;
import app.race2.SensorState2;
import app.race2.ShoreMode;
import app.ui.host.TaskRunner;

import z1.y0_2;

// One callback body per caseId.
public final class AppEffectHandler extends cb.j implements bb.c_2
{
    /**
     * Selects the branch of l; it is final, so one instance runs the same body on every call.
     */
    public final int caseId;
    /**
     * Context that every branch works against; case 4 stores a value derived from it in the shared
     * camera holder, and case 8 passes it into the returned TaskRunner.
     */
    public final Context context;

    public AppEffectHandler(Context context, int caseId)
    {
        super(1);
        this.caseId = caseId;
        this.context = context;
    }

    /** Hands the FCM token (null: none) to the case-0 token body. */
    public final void complete(String token)
    {
        l(token);
    }

    @Override
    public final Object l(Object p1)
    {
        // The type of p1 depends on the branch: a String for case 0 and the default, a Map for 1,
        // a z1.b0_2 for 2, 5 and 8, a Boolean for 3, a z.t_2 for 4 and a ChunkPayload for 6 and 7.
        switch (caseId)
        {
            case 0:
            {
                String str = (String) p1;
                // Runs the connect with false in AppTaskCoroutine case 1 on the push scope, off
                // the caller's thread.
                lb.d0_2.r(pushwork.PushScopes.scope, null, null, new AppTaskCoroutine(context, str, null, 1), 3);
                return na.q_2.a;
            }

            case 1:
            {
                Map map = (Map) p1;
                cb.i_2.f("it", map);
                kb.g_2 idPattern = BuoyLink.ID_PATTERN;
                // The map only goes through the cb.i_2.f check; the link is started from the
                // stored context alone.
                BuoyLink.startLink(context);
                return na.q_2.a;
            }

            case 2:
            {
                z1.b0_2 $this$DisposableEffect = (z1.b0_2) p1;
                cb.i_2.f("$this$DisposableEffect", $this$DisposableEffect);
                y0_2 state = SensorState2.state;
                Context context = this.context;
                // A listener is registered only when none is stored yet, so entering this effect
                // again adds no second registration; a missing SensorManager or sensor leaves both
                // static fields null, and the next entry tries again.
                if (SensorState2.sensorListener == null)
                {
                    Object systemService = context.getSystemService("sensor");
                    SensorManager manager = null;
                    if (systemService instanceof SensorManager)
                        manager = (SensorManager) systemService;

                    if (manager != null)
                    {
                        Sensor sensor = manager.getDefaultSensor(11);
                        if (sensor != null)
                        {
                            SensorLogListener listener = new SensorLogListener(0);
                            manager.registerListener(listener, sensor, 2);
                            // The manager and listener are saved together, and only after
                            // registerListener has been called.
                            SensorState2.sensorManager = manager;
                            SensorState2.sensorListener = listener;
                        }
                    }
                }

                // A CleanupTask is returned whether or not a listener was registered.
                return new CleanupTask(2);
            }

            case 3:
            {
                Context context = this.context;
                // Unboxes p1: true enables shore mode, false disables it with the reason "manual";
                // a null p1 throws a NullPointerException on unboxing.
                if ((Boolean) p1)
                {
                    q0_2 shoreState = ShoreMode.enabled;
                    ShoreMode.enable(context);
                }
                else
                {
                    q0_2 shoreState = ShoreMode.enabled;
                    ShoreMode.disable(context, "manual");
                }

                return na.q_2.a;
            }

            case 4:
            {
                z.t_2 cameraX = (z.t_2) p1;
                o0.e_2 holder$app_release = o0.e_2.g;
                cb.i_2.e("cameraX", cameraX);
                // Mutates the one shared holder o0.e_2.g and returns that same instance, so each
                // case-4 call replaces the cameraX and context seen by everyone else holding the
                // reference.
                holder$app_release.d = cameraX;
                Context G = android.support.v4.media.session.b_2.G(context);
                cb.i_2.e("getApplicationContext(context)", G);
                holder$app_release.e = G;
                return holder$app_release;
            }

            case 5:
            {
                z1.b0_2 $this$DisposableEffect = (z1.b0_2) p1;
                cb.i_2.f("$this$DisposableEffect", $this$DisposableEffect);
                Context context = this.context;
                app.sequence.Sequence generateSequence = jb.j.P(DebriefActions.BASE_CONTEXT, context);
                DebriefActions isActivity = DebriefActions.IS_ACTIVITY;
                // The Activity is taken from the sequence built from context and filtered with
                // IS_ACTIVITY; the null check below handles a context that leads to no Activity.
                Activity activity = (Activity) jb.j.O(new app.sequence.FilterSequence(generateSequence, true, isActivity));
                // The counter rises before it is read and whether or not an Activity was found, so
                // a first session takes it from 0 to 1 and the test below sees 1 > 0.
                RecordingUploader.activeSessionCount++;
                if (activity != null)
                {
                    boolean dismissed = RecordingUploader.lockScreenAllowed;
                    int activeSessionCount = RecordingUploader.activeSessionCount;
                    boolean isPending = false;
                    // Both lock-screen flags are set true when lockScreenAllowed is set or any
                    // session is counted, and false only when neither holds.
                    if (dismissed || activeSessionCount > 0)
                        isPending = true;
                    try
                    {
                        activity.setShowWhenLocked(isPending);
                        activity.setTurnScreenOn(isPending);
                    }
                    catch (Throwable th)
                    {
                        a.a_2.o(th);
                    }
                }

                // The TaskRunner is built even when activity is null.
                return new TaskRunner(11, activity);
            }

            case 6:
            {
                ChunkPayload r6 = (ChunkPayload) p1;
                cb.i_2.f("r", r6);
                Outbox outbox = Outbox.INSTANCE;
                // Queues the chunk's name and bytes for the /v1/telemetry/ingest path; case 7
                // makes the same call.
                Outbox.spool(context, "/v1/telemetry/ingest", r6.name, r6.bytes);
                return na.q_2.a;
            }

            case 7:
            {
                ChunkPayload r6 = (ChunkPayload) p1;
                cb.i_2.f("r", r6);
                Outbox o2 = Outbox.INSTANCE;
                Outbox.spool(context, "/v1/telemetry/ingest", r6.name, r6.bytes);
                return na.q_2.a;
            }

            case 8:
            {
                z1.b0_2 $this$DisposableEffect = (z1.b0_2) p1;
                cb.i_2.f("$this$DisposableEffect", $this$DisposableEffect);
                Context context = this.context;
                // Only wraps the context in a TaskRunner; nothing else runs when the effect
                // starts.
                return new TaskRunner(12, context);
            }

            default:
            {
                String p2 = (String) p1;
                cb.i_2.f("it", p2);
                Context context = this.context;
                // Codes are compared ignoring case and in this order, so "tds" and "do" get their
                // labels before the "t" test is reached, and a code that matches no branch is
                // returned unchanged; "PH" becomes the literal "pH" rather than a string resource.
                if (p2.equalsIgnoreCase("ph"))
                {
                    p2 = "pH";
                }
                else if (p2.equalsIgnoreCase("nh4"))
                {
                    p2 = context.getString(R.string.cap_fs_ammonium);
                    cb.i_2.e("getString(...)", p2);
                }
                else if (p2.equalsIgnoreCase("tds"))
                {
                    p2 = context.getString(R.string.cap_fs_salts);
                    cb.i_2.e("getString(...)", p2);
                }
                else if (p2.equalsIgnoreCase("do"))
                {
                    p2 = context.getString(R.string.cap_fs_oxygen);
                    cb.i_2.e("getString(...)", p2);
                }
                else if (p2.equalsIgnoreCase("clarity"))
                {
                    p2 = context.getString(R.string.cap_fs_clarity);
                    cb.i_2.e("getString(...)", p2);
                }
                else if (kb.j.h0(p2, "t", true) && kb.j.j0(kb.j.n0(1, p2)) != null)
                {
                    p2 = context.getString(R.string.cap_fs_temperature, kb.j.n0(1, p2));
                    cb.i_2.e("getString(...)", p2);
                }
                else if (p2.equalsIgnoreCase("vbat") || p2.equalsIgnoreCase("soc"))
                {
                    p2 = context.getString(R.string.cap_fs_battery);
                    cb.i_2.e("getString(...)", p2);
                }

                return p2;
            }
        }
    }
}
