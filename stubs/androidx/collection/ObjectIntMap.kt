// Stands for: androidx.collection.ObjectIntMapKt (emptyObjectIntMap) for Kotlin callers.
package androidx.collection

fun <K> emptyObjectIntMap(): MutableObjectIntMap<K> = MutableObjectIntMap(0)
