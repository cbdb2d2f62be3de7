package core

/** Reads one value of a [PpkLoop]: kind 4 whether it runs, kind 5 its run id. */
class PpkLoopProbe(private val loop: PpkLoop, private val kind: Int) : bb.a_2 {
    override fun b(): Any? = if (kind == 4) loop.isRunning.b() else loop.runId.b()
}
