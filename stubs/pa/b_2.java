// Stands for kotlin.collections.builders.ListBuilder (a mutable list that buildList hands out).
package pa;

public final class b_2 extends FieldBuilder {
}
