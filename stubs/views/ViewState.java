// Stands for the state of an Android view hosted in the compose tree (handed on as it is).
package views;

public class ViewState {
    public ViewState() {}
}
