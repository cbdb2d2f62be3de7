package app.push

import android.content.Context
import android.widget.Toast
import app.join2.BootstrapTask
import app.race2.BillingState
import app.race2.SailCache
import androidx.compose.runtime.MutableState
import app.buoy.BuoyLinkManager as BuoySessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Background jobs that take a [Context]. */
object ToastJob {

  /** Runs the push sync task on the IO dispatcher. */
  suspend fun syncInBackground(ctx: Context) {
    withContext(Dispatchers.IO) { PushJob(ctx, null, 0).s(Unit) }
  }

  /** The account's plans (GET /v1/billing/me, PushJob 8) put in [plan]; left as it was when they cannot be read. */
  suspend fun loadPlan(ctx: Context, plan: MutableState<String?>) {
    val holders = withContext(Dispatchers.IO) { PushJob(ctx, null, 8).s(Unit) } as List<*>? ?: return
    plan.value = holders.joinToString { (it as BillingState).plan }
  }

  /** Syncs an empty list. */
  suspend fun syncEmpty(ctx: Context) {
    PushSync.sync(ctx, emptyList())
  }

  suspend fun restoreSession(ctx: Context) {
    BuoySessionManager.restore(ctx)
  }

  /** Runs bootstrap task [variant] on the IO dispatcher, then updates the sail cache. */
  suspend fun bootstrapThenUpdate(ctx: Context, variant: Int) {
    // The cache update runs only after bootstrap finishes, and it runs on the caller's dispatcher
    // rather than IO.
    withContext(Dispatchers.IO) { BootstrapTask(ctx, null, variant).invokeSuspend(Unit) }
    SailCache.update(ctx)
  }

  /** Runs bootstrap task [variant] on the IO dispatcher. */
  suspend fun bootstrap(ctx: Context, variant: Int) {
    withContext(Dispatchers.IO) { BootstrapTask(ctx, null, variant).invokeSuspend(Unit) }
  }

  /** Shows the string [resId] as a long toast. */
  fun showToast(ctx: Context, resId: Int) {
    // Toast needs a thread with a Looper, normally the main thread.
    Toast.makeText(ctx, ctx.getString(resId), Toast.LENGTH_LONG).show()
  }
}
