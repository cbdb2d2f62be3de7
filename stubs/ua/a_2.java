// Stands for kotlin.enums.EnumEntries (a read-only list of an enum's constants).
package ua;

public interface a_2<E> extends java.util.List<E> {
}
