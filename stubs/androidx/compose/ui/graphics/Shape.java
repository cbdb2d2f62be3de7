// Stand-in for androidx.compose.ui.graphics.Shape (the real name, as the Kotlin files use it); r2.g0_2 implements it.
package androidx.compose.ui.graphics;

public interface Shape {
}
