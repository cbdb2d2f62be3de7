// Stands for: androidx.compose.animation.core.AnimationSpec under its real name; animation.AnimationSpec (the
// short-named stand-in that tween builds) implements it.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
