// Stands for androidx.lifecycle.MutableLiveData: k(value) = setValue (posted to the main thread when
// called off it), observers (i0_2) told of each new value.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CopyOnWriteArrayList;

public class h0_2 {
    private volatile Object value;
    private volatile int version = -1;
    private final CopyOnWriteArrayList<i0_2> observers = new CopyOnWriteArrayList<>();

    public h0_2() {}

    public h0_2(Object value) { this.value = value; this.version = 0; }

    public void k(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }

    public void setValue(Object value) {
        this.value = value;
        version++;
        for (i0_2 o : observers) o.h(value);
    }

    public void postValue(Object value) { new Handler(Looper.getMainLooper()).post(() -> setValue(value)); }

    public Object getValue() { return value; }

    public void observeForever(i0_2 observer) {
        observers.addIfAbsent(observer);
        if (version >= 0) observer.h(value);
    }

    public void removeObserver(i0_2 observer) { observers.remove(observer); }

    public boolean hasObservers() { return !observers.isEmpty(); }
}
