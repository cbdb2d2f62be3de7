// Stands for kotlin.text.DelimitedRangesSequence: the ranges of input between delimiters, where
// getNextMatch(input, from) gives (index, length) of the next delimiter or null.
package kb;

import kotlin.jvm.functions.Function2;

public final class c_2 implements app.sequence.Sequence {
    public final CharSequence H;
    public final int L;
    public final int M;
    public final Function2<CharSequence, Integer, na.i_2<Integer, Integer>> N;

    public c_2(CharSequence input, int startIndex, int limit, Function2<CharSequence, Integer, na.i_2<Integer, Integer>> getNextMatch) {
        this.H = input;
        this.L = startIndex;
        this.M = limit;
        this.N = getNextMatch;
    }

    @Override
    public b_2 iterator() { return new b_2(this); }
}
