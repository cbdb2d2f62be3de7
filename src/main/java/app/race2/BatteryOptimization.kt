package app.race2

import android.content.Context
import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 電池最佳化豁免：以系統查詢判斷是否已豁免；需要詢問使用者時把 [askRequested] 設為 true。
 */
object BatteryOptimization {

    val askedThisSession = MutableStateFlow(false)
    val askRequested: StateFlow<Boolean> = askedThisSession

    /**
     * askedThisSession as the Java dismiss actions hold it: k(expect, value) sets it to value when it
     * holds expect (a null expect: always) and says whether it did.
     */
    @JvmField val ignoreOptimization = AskFlag()

    /** The same flag under the name the battery settings action clears it by. */
    @JvmField val askedDeclined = ignoreOptimization

    class AskFlag {
        fun k(expect: Boolean?, value: Boolean): Boolean {
            if (expect != null && askedThisSession.value != expect) return false
            askedThisSession.value = value
            return true
        }
    }

    /** 是否已豁免（同意）電池最佳化。 */
    fun isIgnored(ctx: Context): Boolean = runCatching {
        (ctx.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .isIgnoringBatteryOptimizations(ctx.packageName)
    }.getOrDefault(true)  // 查不到就當已豁免

    /** requestExemption under the name the buoy start action calls. */
    @JvmStatic
    fun promptIfNeeded(ctx: Context) = requestExemption(ctx)

    /** 未豁免時，標記需要詢問使用者。 */
    fun requestExemption(ctx: Context) {
        // Also returns when the power service query throws, because isIgnored then reports true.
        if (isIgnored(ctx)) return
        askedThisSession.value = true
    }

    /**
     * 每天最多問一次：未豁免且今天還沒問過才問，並記下今天的日期。
     */
    fun askOncePerDay(ctx: Context) {
        val prefs = AlarmHelper.getPrefs(ctx)
        val today = Networking.formatIsoDate(System.currentTimeMillis())
        if (isIgnored(ctx)) return
        // Checked before writing, so a second call on the same day neither rewrites the date nor
        // raises the flag. Exempt apps never record a date.
        if (prefs.getString("battOptAskDay", null) == today) return
        prefs.edit().putString("battOptAskDay", today).apply()
        askedThisSession.value = true
    }
}
