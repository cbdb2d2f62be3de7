// Stands for a Kotlin function value the screen passes on (the map named it Composer; it is a function type).
package app.join2;

public interface Composer extends na.c_2 {
}
