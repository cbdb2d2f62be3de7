// Stands for a click lambda given to a race item (a Kotlin Function1 of the race).
package app.screen;

public interface ScreenLambda extends bb.c_2 {
}
