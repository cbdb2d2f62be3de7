package app.race2;

/** The reason a refine step is unavailable, shown as its text. */
public final class ReasonText implements TextProvider {
    public final TextProvider text;

    public ReasonText(TextProvider text) {
        cb.i_2.f("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReasonText && this.text.equals(((ReasonText) other).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Reason(text=" + this.text + ")";
    }
}
