// Stands for kotlin.jvm.internal.FunctionAdapter (a() = getFunctionDelegate).
package cb;

public interface e_2 {
    na.c_2 a();
}
