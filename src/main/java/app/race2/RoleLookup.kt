package app.race2

import app.ui2.ClubApiCall

/** The account calls of sign-out and sign-in, run by [ClubApiCall] against the server at [base]. */
object RoleLookup {
    /** POST /v1/auth/logout (best effort). */
    fun logout(base: String) {
        ClubApiCall(base, null, 5).invokeSuspend(Unit)
    }

    /** The club code of the signed-in account (GET /v1/auth/whoami), "" when it has none. */
    fun fetchClubNameFromDB(base: String): String = ClubApiCall(base, null, 6).invokeSuspend(Unit) as String
}
