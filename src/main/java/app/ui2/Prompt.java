package app.ui2;

/** A question shown as a dialog: its title, its text, and what happens on confirm. */
public final class Prompt {
    public final String title;
    public final String text;
    public final bb.a_2 onConfirm;

    public Prompt(String title, String text, bb.a_2 onConfirm) {
        this.title = title;
        this.text = text;
        this.onConfirm = onConfirm;
    }
}
