/*
 * Value type wrapping one name string. equals and hashCode depend only on name, so Persons with
 * equal names are equal. hashCode dereferences name directly.
 */
package app.race2;

public final class Person extends SailingHelpersKt {

    public final String name;

    public Person(String str) {
        cb.i_2.f("name", str);
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Person) && cb.i_2.b(this.name, ((Person) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.D("Person(name=", this.name, ")");
    }
}
