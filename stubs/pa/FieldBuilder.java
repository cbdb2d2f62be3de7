// Stands for kotlin.collections.builders.ListBuilder as a spilled coroutine field; pa.b_2 is one.
package pa;

public class FieldBuilder extends java.util.ArrayList<Object> {
}
