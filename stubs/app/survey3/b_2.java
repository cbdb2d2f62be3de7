// Stands for kotlin.enums.EnumEntriesKt (x = enumEntries(values()); of = the same): the list is the library's own
// app.enumerations.EnumEntriesList.
package app.survey3;

public final class b_2 {
    private b_2() {}

    public static app.enumerations.EnumEntriesList x(Object[] entries) { return new app.enumerations.EnumEntriesList((Enum[]) entries); }

    public static app.enumerations.EnumEntriesList of(Object[] entries) { return x(entries); }
}
