// Stands for ConstraintController$track$1$listener$1: a(value) sends whether the controller's constraint is
// met (a ConstraintsState) into the producer channel.
package q6;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 {
    public final c_2 controller;
    public final Object producer;

    public b_2(c_2 controller, Object producer) {
        this.controller = controller;
        this.producer = producer;
    }

    public void a(Object value) {
        boolean constrained = controller.c(value);
        ((nb.e_2) producer).o(constrained);
    }
}
