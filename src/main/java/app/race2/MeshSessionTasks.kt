package app.race2

import app.mesh.StartedEvent

/**
 * The server calls of the mesh session join, in the form the recorder's join loop calls them:
 * each runs the call on the caller's thread and returns its answer.
 */

/** Runs [DeviceIdentityTask] of the given kind at once: kind 0 registers the device and returns its id. */
fun DeviceIdentityTask(service: RaceApiClient, request: SailConfig, ctx: android.content.Context, kind: Int): Any? =
    DeviceIdentityTask(service, request, ctx, null, kind).s(na.q_2.a)

/**
 * Registers the running sail's mesh session on the server from the heard started event, as the
 * join screen does: the sail's code, its boat, the event's kind, starter and start time, and the
 * club name of the settings (SessionSyncTask 0). Returns the server's [Session]. [kind] 1 is the register call.
 */
fun TelemetryJob(client: RaceApiClient, config: SailConfig, event: StartedEvent, @Suppress("UNUSED_PARAMETER") kind: Int): Session =
    app.join2.SessionSyncTask(client, cb.t_2().apply { H = config.code }, config.boatId, event, config.boatId,
        SailRecorder.appContext?.let { PrefsStore.sharedPrefs(it) }, null).s(na.q_2.a) as Session
