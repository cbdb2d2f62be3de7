/*
 * Holds private lambdas. Four ignore their argument and one has an empty body. Six turn a b0_2
 * into a g_2 pair around the position taken from f. Positions before it go into the first slot as
 * position minus the found value, and positions after it go into the second slot as found value
 * minus position. One lambda builds an f1_2 from a list.
 */
package app.jobs

import app.ui.layout.PlacementScope as r0_2
import i1.t0
import o3.x
import o3.SelectionUtils
import q1.f1_2
import app.jobs.k0_2
import s1.b0_2
import u3.g_2
import u3.u_2

// The end of a packed selection range sits in the low 32 bits of `f`.

private val FIRST_NOOP = { _: x -> }

private val SECOND_NOOP = { _: x -> }

private val THIRD_NOOP = { _: r0_2 -> }

private val FOURTH_NOOP = { _: r0_2 -> }

/**
 * If the low bits hold 12 and k0_2.p returns 4, the result is g_2(8, 0).
 */
private val FIFTH_NOOP = { sample: b0_2 ->
    g_2(
        (sample.f and 0xffffffffL).toInt() - k0_2.p((sample.f and 0xffffffffL).toInt(), sample.g.H),
        0
    )
}

private val SIXTH_NOOP = { sample: b0_2 ->
    val nextIndex = k0_2.m((sample.f and 0xffffffffL).toInt(), sample.g.H)
    if (nextIndex != -1) {
        g_2(
            0,
            nextIndex - (sample.f and 0xffffffffL).toInt()
        )
    } else {
        null
    }
}

private val SEVENTH_NOOP = { sample: b0_2 ->
    sample.d()?.let { startIndex ->
        g_2(
            (sample.f and 0xffffffffL).toInt() - startIndex.toInt(),
            0
        )
    }
}

private val EIGHTH_NOOP = { sample: b0_2 ->
    sample.c()?.let { endIndex ->
        g_2(
            0,
            endIndex.toInt() - (sample.f and 0xffffffffL).toInt()
        )
    }
}

private val NINTH_NOOP = { sample: b0_2 ->
    val mapping = sample.d
    val layout = sample.c
    val lineStart = layout?.let {
        // Maps the position through mapping.d, then layout f and j, and back through mapping.c.
        // With no layout, the result is null.
        mapping.c(it.j(it.f(mapping.d(SelectionUtils.e(sample.f)))))
    }
    lineStart?.let {
        g_2(
            (sample.f and 0xffffffffL).toInt() - it.toInt(),
            0
        )
    }
}

private val TENTH_NOOP = { sample: b0_2 ->
    sample.b()?.let { lineEnd ->
        g_2(
            0,
            lineEnd.toInt() - (sample.f and 0xffffffffL).toInt()
        )
    }
}

/**
 * list[0] must be a Float and list[1] a Boolean, or the casts throw. A true value picks Vertical.
 */
private val ELEVENTH_NOOP = { list: List<*> ->
    val orientation = if (list[1] as Boolean) {
        t0.Vertical
    } else {
        t0.Horizontal
    }
    f1_2(
        orientation,
        list[0] as Float
    )
}

private val TWELFTH_NOOP = { _: u_2 ->

}
