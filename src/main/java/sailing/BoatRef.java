package sailing;

/** A boat named by its id, as a camera command addresses it. */
public final class BoatRef {
    public final String id;

    public BoatRef(String id) {
        cb.i_2.f("id", id);
        this.id = id;
    }
}
