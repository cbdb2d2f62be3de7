package app.race2

import android.content.Context
import android.content.SharedPreferences

/** Finishes an invite join: shows the arm prompt for the joined session (InviteJoinJob, state 0). */
fun inviteJoinJob(
    ctx: Context, uuid: String, sessionId: String, joined: Session, joinCode: String, boatId: String,
    registered: DeviceHello, prefs: SharedPreferences,
) {
    InviteJoinJob(ctx, uuid, sessionId, joined, joinCode, boatId, registered, prefs, null).invokeSuspend(Unit)
}
