package app.json

import org.json.JSONObject

/**
 * Writes one flat JSON object field by field, in the order written. A null number or string is
 * written as null.
 */
class JsonWriter {
    private val out = StringBuilder("{")
    private var first = true

    /** Starts a field; the value follows with append. */
    fun key(name: String): JsonWriter {
        if (!first) out.append(',')
        first = false
        out.append(JSONObject.quote(name)).append(':')
        return this
    }

    fun append(value: Boolean): JsonWriter {
        out.append(value)
        return this
    }

    fun string(name: String, value: String?) {
        key(name)
        out.append(if (value == null) "null" else JSONObject.quote(value))
    }

    fun number(name: String, value: Number?) {
        key(name)
        // NaN and infinities have no JSON form and are written as null.
        out.append(if (value == null || (value is Double && !value.isFinite()) || (value is Float && !value.isFinite())) "null" else value.toString())
    }

    /** For map entries whose types are not known here: the key as text, the value as a number. */
    fun number(name: Any?, value: Any?) {
        number(name.toString(), value as Number?)
    }

    /** A field whose value is already JSON text. */
    fun raw(name: String, json: String) {
        key(name)
        out.append(json)
    }

    fun build(): String = StringBuilder(out).append('}').toString()
}
