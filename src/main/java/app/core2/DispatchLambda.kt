/*
 * Routes four untyped arguments to one of four actions picked by caseId, casting each argument and
 * the shared delegate to the type that case needs. Case 0 builds an SQLiteCursor after handing the
 * query to the delegate. Case 1 runs a composable body or skips it, case 2 posts a position update
 * to a Handler, and any other caseId resolves a Typeface. A wrong argument type fails with
 * ClassCastException at the cast.
 */
package app.core2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.os.Handler
import androidx.compose.runtime.Composer
import app.relay.FuserUpdateTask
import app.relay.GnssSource
import d6.f_2
import app.core2.k_2
import kotlin.jvm.internal.Lambda
import collect.core.c0_2
import t3.i_2
import t3.h_2
import collect.core.o_2
import collect.core.p_2
import t3.s_2
import t3.j
import w3.c_2

/**
 * Four-argument lambda whose behaviour is selected by [caseId].
 */
class DispatchLambda(val caseId: Int, val delegate: Any?) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseId) {
            0 -> {
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val adapter = delegate as f_2
                // query must be non-null or !! throws; the delegate receives the wrapped query
                // before the cursor is created.
                adapter.e(k_2(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                val scope = p1 as l1.b_2?
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var bits = changed
                // If bits 0xE carry no change information, they are filled from
                // composer.changed(scope): 4 when changed, 2 otherwise. For example, changed = 0
                // with an unchanged scope gives bits = 2.
                if ((changed and 0xE) == 0) {
                    bits = bits or if (composer.changed(scope)) 4 else 2
                }
                // The body runs unless the masked bits equal 0x82 while the composer is skipping;
                // only the 0xE part of bits is passed on.
                if ((bits and 0x28B) != 0x82 || !composer.skipping) {
                    (delegate as h2.b_2).i(
                        scope,
                        composer,
                        bits and 0xE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val lat = (p1 as Number).toDouble()
                val lng = (p2 as Number).toDouble()
                // Number conversions truncate, so an altitude passed as 12.9 becomes 12. The
                // update runs later on the Handler's thread, not inside this call.
                val altitude = (p3 as Number).toLong()
                val source = (p4 as Number).toInt()
                val handler = delegate as GnssSource
                (handler.clock.value as Handler).post(
                    FuserUpdateTask(handler, lat, lng, altitude, source)
                )
                Unit
            }
            else -> {
                val qualifiedName = p1 as i_2?
                val weight = p2 as s_2
                val style = (p3 as o_2).a
                val match = (p4 as p_2).a
                val resolver = delegate as c_2
                val factory = resolver.T
                val font = (factory as j).b(
                    qualifiedName,
                    weight,
                    style,
                    match
                )
                val context: Typeface
                // A result that is not c0_2 is wrapped together with the previous resolver.Y, the
                // wrapper replaces Y, and its M field is returned as the Typeface. A c0_2 result
                // returns its H field directly.
                if (font !is c0_2) {
                    val cached = resolver.Y
                    val wrapper = xb.o_2(font, cached)
                    resolver.Y = wrapper
                    context = wrapper.M as Typeface
                } else {
                    context = font.H as Typeface
                }
                context
            }
        }
    }
}
