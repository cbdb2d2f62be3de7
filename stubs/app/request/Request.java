// Stands for a request handed to a RequestRunner.
package app.request;

public class Request {
    public Request() {}
}
