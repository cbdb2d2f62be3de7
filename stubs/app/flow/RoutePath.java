// Stands for: unclear (RouteSession.flow: target.run(request, block, cont), progress(..), toStep(float))
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RoutePath {
    public <T> T toStep(Object p0) { return null; }
    public RouteTarget target;
    public <T> T progress(Object p0, Object p1, Object p2) { return null; }
}
