// Stand-in for a CameraX processing result.
package processing;

public class OutputResult {
    public OutputResult() {}
}
