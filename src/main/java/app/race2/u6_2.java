package app.race2;

/**
 * What a comparison button offers next: c is true when the comparison is made with the second
 * (its label reads "compare with the second"), false when with the best.
 */
public final class u6_2 {
    public final boolean c;

    public u6_2(boolean c) {
        this.c = c;
    }
}
