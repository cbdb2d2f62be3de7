package app.race2

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * 使用者登入狀態（單一真相來源）：名稱/角色/所屬單位。
 * 登入、登出、還原都更新本 state 並持久化到 CredentialStore；UI 只讀 [sessionState]。
 */
object AuthManager {
    // The user state is MemberInfo (name, role, club), which the Java callers read from sessionState.

    /** This object under the name its Java callers read on first use. */
    @JvmField val initialized: AuthManager = this

    val _userState = MutableStateFlow(UserState())
    /** 登入狀態單一真相來源——UI 只讀這個。 */
    @JvmField val sessionState: StateFlow<UserState> = _userState

    /** 從 SharedPreferences 還原登入狀態（有 CredentialStore 的 prefs 時優先用它）。 */
    fun restoreSession(p: SharedPreferences) {
        val prefs = CredentialStore.cachedPrefs ?: p
        _userState.value =
            UserState(prefs.getString("userName", "") ?: "", prefs.getString("userRole", "") ?: "", prefs.getString("userClub", "") ?: "")
        val token = prefs.getString("userToken", "") ?: ""
        tack.SessionStore.SESSION.value = if (token.isBlank()) NoAccountState("", "", "")
            else SignedIn(AuthResult(token, _userState.value.name, _userState.value.role, _userState.value.club, false, ""))
    }

    /** 顯示格式：姓名、角色標籤、單位，以 · 連接，空白者略過。 */
    fun formatUser(i: UserState): TextParts = TextParts(
        " · ",
        listOfNotNull(
            i.name.takeUnless { it.isBlank() }?.let { name -> PlainText(name) },
            i.role.takeUnless { it.isBlank() }?.let { r -> roleLabel(r) },
            i.club.takeUnless { it.isBlank() }?.let { c -> PlainText(c) },
        )
    )

    /** 登出：先在 IO 盡力送出登出請求→清 token 與已存的 credentials、清內建狀態。 */
    suspend fun signOut(prefs: SharedPreferences, base: String) {
        // Exceptions from the logout request are swallowed, and local credentials are cleared
        // regardless.
        runCatching {
            withContext(Dispatchers.IO) { RoleLookup.logout(base) }
        } // 即使失敗也照常登出
        RaceApiClient.bearerToken = ""
        CredentialStore.getPrefsOrDefault(prefs).edit()
            .remove("userToken").remove("userName").remove("userRole").remove("userClub").apply()
        _userState.value = UserState()
        tack.SessionStore.SESSION.value = NoAccountState("", "", "")
    }

    /**
     * 登入→更新內建狀態→重拉 time-prefs。token 空白時不登入並回傳 false。
     */
    suspend fun signIn(prefs: SharedPreferences, base: String, lc: AuthResult): Boolean {
        val t = lc.token
        val r = lc.role
        val u = lc.displayName
        // Returns before touching the token, prefs or state, so a blank token leaves any previous
        // session in place.
        if (t.isBlank()) return false
        RaceApiClient.bearerToken = t
        // 目前的通知若標記為登入即清除，就清掉
        val notice = NoticeState.current.value
        // A null notice stays null. Other notices survive unless marked clearOnSignIn.
        NoticeState.current.value = if (notice == null || notice.clearOnSignIn) null else notice
        var club = lc.clubCode
        val creds = CredentialStore.getPrefsOrDefault(prefs)
        creds.edit().putString("userToken", t).putString("userName", u).putString("userRole", r).putString("userClub", club).apply()
        // Published with the response's club, possibly blank, before the lookup below may fill it
        // in.
        _userState.value = UserState(u, r, club)
        tack.SessionStore.SESSION.value = SignedIn(lc)
        AppLog.info("auth", "signed in as $u ($r)")

        if (club.isBlank()) {
            // 登入回應沒帶單位時再查一次；查不到就當空字串
            club = runCatching { withContext(Dispatchers.IO) { RoleLookup.fetchClubNameFromDB(base) } }.getOrElse { "" }
            if (!club.isBlank()) {
                creds.edit().putString("userClub", club).apply()
                _userState.value = _userState.value.copy(club = club)
            }
        }
        // Runs even when neither the response nor the lookup gave a club, registering an empty
        // string.
        ClubPrefs.setClub(prefs, club, LoginMode.SIGNIN) // 登入即登記單位
        // Runs after bearerToken has been set above.
        TimePrefsSync.pullTimePrefs() // 時間設定從主機拉
        return true
    }

    /** The role as the server names it ("coach", "student" ..). */
    fun roleLabel(role: String): TextProvider = PlainText(role)
}
