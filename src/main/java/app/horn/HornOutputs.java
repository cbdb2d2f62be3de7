/*
 * Builds and holds the horn's output wiring for one Context. The constructor creates the volume
 * control from reader and writer callbacks and builds three sessions that share it. It keys those
 * sessions by their state in an ordered map, hands that map to an OutputRouter, and creates a
 * partial wake lock. All wiring happens in the constructor; afterwards only holdUntilMs can be
 * reassigned.
 */
package app.horn;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import app.output.OutputRouter;
import app.mesh.SignalDispatcher;
import d.PropertyReference;
import oa.ArrayUtils;
import oa.m_2;
import oa.a0_2;
import s4.OwnerLambda;
import app.dispatch.LazyHolder;
import app.dispatch.TaskDispatcher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Horn output: the available outputs keyed by board, volume control and a wake lock.
 */
public final class HornOutputs {
    public final Context context;
    public final LazyHolder lazyHolder;
    public final TaskDispatcher holderView;
    public final LinkedHashSet<String> firing;
    public final AudioManager audioManager;
    public final PowerManager.WakeLock wakeLock;
    public final HashMap<String, String> pending;
    public final OutputRouter router;
    public final LinkedHashMap outputs;
    public volatile long holdUntilMs;
    public final SearchState volumeControl;

    public HornOutputs(Context context) {
        this.context=context;
        this.lazyHolder=new LazyHolder(new OwnerLambda(19, this));
        this.holderView=new TaskDispatcher(this.lazyHolder);
        this.audioManager=context.getSystemService(AudioManager.class);
        // Callbacks, in order: read the alarm stream volume, set it, read its maximum, and store
        // or clear the saved horn alarm volume.
        this.volumeControl=new SearchState(new VolumeReader(this, 1), new VolumeWriter(this, 0), new VolumeReader(this, 2), new VolumeWriter(this, 1));
        Iterable sessions=ArrayUtils.asList(new HornSession[]{new HornLatencyMonitor(context, BoardType.SPEAKER, this.volumeControl, TimeSource.NOOP), new HornLatencyMonitor(context, BoardType.USB_AUDIO, this.volumeControl, TimeSource.RESUME), new HornController(context)});
        // Capacity is derived from the session count and never goes below 16.
        int capacity=a0_2.mapCapacity(m_2.sizeOrDefault(sessions, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacity);
        for (Object session : sessions) {
            // Keyed by getState() in insertion order; a later session whose state repeats an
            // earlier key replaces that value in its original slot.
            map.put(((HornSession) session).getState(), session);
        }
        this.outputs=map;
        // outputs must already be filled here because the router is handed the map.
        this.router=new OutputRouter(this.outputs, new VolumeReader(this, 0), new SignalDispatcher(1, RaceHorn.INSTANCE, RaceHorn.class, "sleepUntil", "sleepUntil(J)V", 0, 0, 18), new PropertyReference(0, RaceHorn.INSTANCE, RaceHorn.class, "stopped", "stopped()Z", 0, 0, 3));
        PowerManager.WakeLock lock = this.context.getSystemService(PowerManager.class).newWakeLock(1, "tackcoach:horn");
        // Not reference counted, so one release frees the lock however many times it was acquired.
        lock.setReferenceCounted(false);
        this.wakeLock=lock;
        this.pending=new HashMap();
        this.firing=new LinkedHashSet();
        this.dispatcher=this.holderView;
        this.players=this.outputs;
    }

    /** holderView and outputs under the names the horn's stop action reads them by. */
    public final TaskDispatcher dispatcher;
    public final LinkedHashMap players;
}
