package app.actions;

/** An action the UI hands on to be carried out later; perform runs it. */
public interface Action {
    void perform();
}
