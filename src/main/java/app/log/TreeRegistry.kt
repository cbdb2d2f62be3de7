/*
 * Holds planted log trees: plant checks the whole batch, then under a lock on trees appends it and
 * publishes a fresh array copy.
 */
package app.log

object TreeRegistry {
    val trees: ArrayList<LogTree>
    @Volatile
    var treeArray: Array<LogTree>
    val seedTree: LogTree

    init {
        val logTree = LogTree()
        ThreadLocal<Any?>()
        this.seedTree = logTree
        this.trees = ArrayList()
        this.treeArray = emptyArray()
    }

    fun plant(vararg newTrees: LogTree) {
        for (tree in newTrees) {
            // Java callers can still pass null elements
            if ((tree as LogTree?) == null) {
                throw IllegalArgumentException("trees contained null")
            }
            if (tree === seedTree) {
                throw IllegalArgumentException("Cannot plant Timber into itself.")
            }
        }
        // Copying inside the same lock keeps treeArray matching trees when plant runs
        // concurrently.
        synchronized(trees) {
            trees.addAll(newTrees)
            treeArray = trees.toTypedArray()
        }
    }
}
