// Stand-in for the consumer of a CameraX processing result.
package processing;

public interface OutputConsumer {
    void accept(OutputResult result);
}
