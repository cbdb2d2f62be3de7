package app.holder

import layout.SegmentTable

/** The table's intervals: a kind-3 holder (segment vector and item count), made on first use. */
val SegmentTable.holder: MultiKindHolder
    get() = (intervals ?: MultiKindHolder(3).also { intervals = it }) as MultiKindHolder
