// Stands for the owner of reference handles: handles = the ones it keeps.
package app.ui.state;

public class ReferenceOwner {
    public final java.util.ArrayList<Object> handles = new java.util.ArrayList<>();

    public ReferenceOwner() {}
}
