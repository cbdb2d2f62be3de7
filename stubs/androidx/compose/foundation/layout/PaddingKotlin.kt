// Stands for: androidx.compose.foundation.layout.PaddingKt (padding modifiers, PaddingValues) and SizeKt's width for
// Kotlin callers; a_2 / d_2 build the elements, k1.r0_2 holds the padding values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.unit.Dp

fun l2.o_2.padding(all: Dp): Modifier = a_2.i(this, all.value).asModifier()

fun l2.o_2.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    a_2.k(this, horizontal.value, vertical.value, 0).asModifier()

fun l2.o_2.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    a_2.m(this, start.value, top.value, end.value, bottom.value, 0).asModifier()

fun l2.o_2.padding(paddingValues: PaddingValues): Modifier = a_2.h(this, paddingValues).asModifier()

fun l2.o_2.width(width: Dp): Modifier = l2.Mods.el("width", this, width.value).asModifier()

fun PaddingValues(all: Dp): PaddingValues = k1.r0_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    k1.r0_2(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    k1.r0_2(start.value, top.value, end.value, bottom.value)
