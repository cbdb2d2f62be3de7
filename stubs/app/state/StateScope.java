// Stands for the state scope handed to a reducer.
package app.state;

public class StateScope {
    public StateScope() {}
}
