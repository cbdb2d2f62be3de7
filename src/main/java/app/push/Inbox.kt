package app.push

import android.content.Context

/** The inbox as the pushes read it. */
object Inbox {
    /**
     * Loads the inbox from the server (GET /v1/inbox, the push worker's job 0), publishes it and
     * returns it; null when it could not be read. Blocking; callers run it on IO.
     */
    fun read(context: Context): InboxState? = PushJob(context, null, 0).s(Unit) as InboxState?
}
