/*
 * Keeps a cache of weakly held holders consistent with the current Configuration. On each change
 * it computes which fields differ and evicts entries that were collected or that need new
 * resources for those fields, and only then stores the new configuration. Low-memory and trim
 * callbacks drop the whole cache.
 */
package app.sync;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationListener implements ComponentCallbacks2 {
    public final l3.c_2 cache;
    public final Configuration configuration;

    public ConfigurationListener(Configuration configuration, l3.c_2 cache) {
        this.configuration = configuration;
        this.cache = cache;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfiguration) {
        // updateFrom returns a bitmask of the fields that changed. It must run before setTo,
        // because after setTo there would be no difference left to report.
        int updateFrom = this.configuration.updateFrom(newConfiguration);
        Iterator it = this.cache.a.entrySet().iterator();
        while (it.hasNext()) {
            l3.a_2 holder = (l3.a_2) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            // An entry survives only if its referent is still alive and its holder.b mask does not
            // call for new resources given the changed bits.
            if (!(holder != null && !Configuration.needNewResources(updateFrom, holder.b))) {
                it.remove();
            }
        }
        this.configuration.setTo(newConfiguration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.cache.a.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // Every trim level clears the cache, not just the severe ones.
        this.cache.a.clear();
    }
}
