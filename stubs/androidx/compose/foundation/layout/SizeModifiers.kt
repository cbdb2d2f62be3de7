// Stands for: androidx.compose.foundation.layout.SizeKt (the size modifiers) for Kotlin callers; d_2 builds the elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.asModifier

import androidx.compose.ui.unit.Dp

fun l2.o_2.fillMaxWidth(fraction: Float = 1f): androidx.compose.ui.Modifier =
    (d_2.e(this, fraction)).asModifier()

fun l2.o_2.fillMaxSize(fraction: Float = 1f): androidx.compose.ui.Modifier =
    (d_2.c(this, fraction)).asModifier()

fun l2.o_2.height(height: Dp): androidx.compose.ui.Modifier =
    (d_2.g(this, height.value)).asModifier()

fun l2.o_2.size(size: Dp): androidx.compose.ui.Modifier =
    (d_2.m(this, size.value)).asModifier()
