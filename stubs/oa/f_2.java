// Stands for kotlin.collections.AbstractMutableList.
package oa;

public abstract class f_2 extends java.util.AbstractList<Object> {
}
