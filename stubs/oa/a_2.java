// Stands for kotlin.collections.AbstractCollection (a read-only collection).
package oa;

public abstract class a_2 extends java.util.AbstractCollection<Object> {
}
