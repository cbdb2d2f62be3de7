/*
 * Presents an array of enum constants as a list through the d_2 base. get checks its bounds, and
 * contains, indexOf and lastIndexOf find a constant at its ordinal instead of scanning the array.
 */
package app.enumerations;

import cb.i_2;

import java.io.Serializable;

import oa.d_2;
import oa.k_2;

import org.maplibre.geojson.a_2;

public final class EnumEntriesList extends d_2 implements ua.a_2, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        i_2.checkNotNullParameter("entries", entries);
        this.entries = entries;
    }

    @Override
    public final int a() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) o;
        Enum[] enumArr = this.entries;
        // Fetches the slot at the element's ordinal through k_2.d0 and requires that exact
        // instance, so a constant of another enum with the same ordinal fails the identity check.
        return ((Enum) k_2.d0(element.ordinal(), enumArr)) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Negative or too-large indexes throw; e.g. with 3 entries, get(3) reports index 3 and
        // size 3.
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(a_2.i(i, length, "index: ", ", size: "));
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        int ordinal = element.ordinal();
        Enum found = (Enum) k_2.d0(ordinal, this.entries);
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        // Delegates to indexOf, so both methods return the same position or -1.
        return indexOf((Enum) o);
    }
}
