package core;

/** A person in a session as the recording toast names them (the coach). */
public final class Participant {
    public final String id;
    public final String name;

    public Participant(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Participant(id=" + this.id + ", name=" + this.name + ")";
    }
}
