// Stands for androidx.work.Configuration under its short name.
package k6;

public class b_2 extends androidx.work.Configuration {
    public b_2() {}
}
