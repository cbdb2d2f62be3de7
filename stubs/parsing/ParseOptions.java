// Stands for an action run when its flag is set (run()).
package parsing;

public interface ParseOptions extends Runnable {
}
