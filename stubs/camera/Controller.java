// Stand-in for a preview controller whose requestHandler takes surface requests (and, with no
// camera here, declines them).
package camera;

public class Controller {
    public z.z0_2 requestHandler = request -> request.willNotProvideSurface();
    public Controller() {}
}
