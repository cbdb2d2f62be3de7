package ui

import app.race2.AppGlobals
import app.race2.Networking
import app.race2.RaceApiClient
import java.net.URLEncoder

/** Polls the status of one session for a screen. */
object StatusPolling {
    /**
     * Reads the status of session [id] (GET /v1/sessions/{id}/status) into [state]; a failed read
     * leaves the state as it was.
     */
    @JvmStatic
    fun refresh(id: String, state: z1.r0_2<Any?>, continuation: ra.d_2): Any? {
        runCatching {
            val api = RaceApiClient(Networking.baseUrl(AppGlobals.context))
            val answer = api.getJsonAuthed("/v1/sessions/" + URLEncoder.encode(id, "UTF-8") + "/status", api.httpClient)
            state.value = answer.optString("status")
        }
        return na.q_2.a
    }
}
