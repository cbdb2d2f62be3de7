/*
 * Walks one of four backing sources, picked by kind: 0 reads an IdentitySet's values, 1 a plain
 * array, 2 an iterator taken from a LimitedSequence, and any other kind an AbstractList. The only
 * state is position. For kinds 0, 1 and the list it is the index of the next element. For kind 2
 * it is the number of leading elements still to skip. remove throws for every kind, so the source
 * is never changed.
 */
package app.holder

import app.sequence.LimitedSequence

class KindedIterator(val kind: Int, val source: Any?) : Iterator<Any?> {

    var position = 0

    constructor(array: Array<Any?>) : this(1, array)

    /**
     * Skipping is deferred: with count 3, the first hasNext or next call drops three elements and
     * leaves position at 0.
     */
    constructor(sequence: LimitedSequence) : this(2, sequence.sequence.iterator()) {
        position = sequence.count
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> {
                val size = (source as IdentitySet).size
                position < size
            }
            1 -> {
                val array = source as Array<Any?>
                position < array.size
            }
            2 -> {
                var seq = source as Iterator<Any?>
                // Skipping stops early if the source runs out, so a count larger than the sequence
                // gives hasNext false.
                while (position > 0 && seq.hasNext()) {
                    seq.next()
                    position -= 1
                }
                seq.hasNext()
            }
            else -> {
                position < (source as AbstractList<*>).size
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                return (source as IdentitySet).values[position++]
            }
            1 -> {
                return try {
                        val array = source as Array<Any?>
                        val element = array[position++]
                        element
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        position -= 1
                        throw NoSuchElementException(e.message)
                    }
            }
            2 -> {
                var seq = source as Iterator<Any?>
                while (position > 0 && seq.hasNext()) {
                    seq.next()
                    position -= 1
                }
                return seq.next()
            }
            else -> {
                // Checks before reading, so running past the end gives NoSuchElementException
                // rather than the list's own exception.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                return (source as AbstractList<*>).get(position++)
            }
        }
    }

    fun remove() {
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            1 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            2 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            else -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
        }
    }
}
