/*
 * Queues records locally as JSON rows with a size cap, and later replays them through other data
 * sources. fetch encodes and inserts a record, trims the oldest rows, and reports Idle.
 * flushQueued decodes every row, runs each source's fetch per record and then each source's
 * process, and deletes only rows that all sources finished.
 */
package app.capture4

import app.capture2.DataSource
import app.capture2.Sent
import app.capture2.Failed
import app.capture2.Idle
import app.capture2.Pending
import app.capture2.Record
import app.capture2.UiState
import app.race2.AppLog

/** Offline-only outbox. */
class LocalCaptureQueue(private val store: QueueRepository) : DataSource {
    override fun getId(): String = "local"

    override suspend fun fetch(candidate: Record): UiState {
        val dao = store.dao
        val json = ReadingSync.encodeReading(candidate)
        val createdAt = candidate.createdAt
        dao.insert(QueuedRecord(0L, createdAt, json))
        // Keep at most 50000 queued rows, dropping the oldest ones first
        val overflow = dao.count() - 50000
        // With 50003 rows after the insert, overflow is 3 and the three oldest rows are deleted.
        if (overflow > 0) {
            dao.deleteOldest(overflow)
            AppLog.e("capture", "offline queue full (50000) \u2014 dropped $overflow oldest record(s)")
        }
        return Idle.INSTANCE
    }

    override suspend fun process(): UiState = Idle.INSTANCE

    /**
     * Replays every queued record into [sources], lets each source process, and
     * removes the records that every source handled. Returns the number removed.
     */
    suspend fun flushQueued(sources: List<DataSource>): Int {
        val drained = store.dao.getAll()
        // Rows whose JSON fails to decode are left out of the replay but stay in the table, since
        // only completed ids are deleted.
        val records = drained.mapNotNull { row ->
            runCatching { ReadingSync.decodeReading(row.json) }.getOrNull()?.let { record ->
                StoredRecord(row.id, record)
            }
        }
        if (records.isEmpty()) return 0

        val states =
            records.map { record ->
                record to sources.map { source ->
                    runCatching { source.fetch(record.record) }.getOrElse { Failed(it.message ?: "err") }
                }.toMutableList()
            }

        // States still pending after fetch take the source's process() result
        sources.forEachIndexed { processIndex, source ->
            val processed = runCatching { source.process() }.getOrElse { Failed(it.message ?: "err") }
            for ((_, results) in states) {
                if (results[processIndex] is Pending) {
                    results[processIndex] = processed
                }
            }
        }

        val completedRecords =
            states.filter { (_, results) ->
                results.all { it is Idle || it is Sent }
            }

        val completedIds = completedRecords.map { it.first.id }
        if (completedIds.isNotEmpty()) {
            store.dao.deleteByIds(completedIds)
        }
        return completedIds.size
    }

}
