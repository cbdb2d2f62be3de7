// Stands for the text field's default-size holder (TextFieldSize): the inputs it was computed from and minSize.
package jobs;

public class JobState {
    public Object layoutDirection;
    public Object density;
    public Object fontResolver;
    public Object style;
    public Object typeface;
    public long minSize;

    public JobState() {}
}
