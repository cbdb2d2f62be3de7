// Stands for kotlin.collections.AbstractMap (a read-only map).
package oa;

public abstract class e_2 extends java.util.AbstractMap<Object, Object> {
}
