// Stands for the span value a survey action captured (handed on as it is).
package app.span;

public class Span {
    public Span() {}
}
