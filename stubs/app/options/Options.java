// Stands for the options of a RequestRunner submission.
package app.options;

public class Options {
    public Options() {}
}
