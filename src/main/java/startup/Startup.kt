package startup

import app.push.PushJob
import lt.velroren.app.MainActivity

/**
 * Background start work of the main screen: reloads the cache of saved sails and the upload
 * queue's list of the phone's logs (PushJob 14).
 */
fun setUp(activity: MainActivity) {
    PushJob(activity, null, 14).s(Unit)
}
