package startup

import app.race2.SailCache
import lt.velroren.app.MainActivity

/**
 * Background start work of the main screen: starts loading the cache of saved sails, which
 * SailCache only restarts by itself once a first load has run.
 */
fun setUp(activity: MainActivity) {
    SailCache.startLoading(activity)
}
