// Stands for kotlin.enums.EnumEntriesKt (x = enumEntries(values()); of = the same).
package app.survey3;

public final class b_2 {
    private b_2() {}

    public static ua.b_2 x(Object[] entries) { return new ua.b_2(entries); }

    public static ua.b_2 of(Object[] entries) { return new ua.b_2(entries); }
}
