// Stand-in for a preview controller whose requestHandler (a PreviewView's surface provider, z0.i_2)
// takes surface requests.
package camera;

public class Controller {
    public z.z0_2 requestHandler;
    public Controller() {}
}
