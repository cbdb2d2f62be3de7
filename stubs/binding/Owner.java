// Stands for an owner holding a controller (its request handler takes requests).
package binding;

public class Owner {
    public Object controller;

    public Owner() {}
}
