// Stands for the result handler of the credentials Play-services controllers (the ResultReceiver's body):
// handle(result).
package credentials;

public interface ResultHandler {
    void handle(Object result);
}
