// Stands for: unclear (collectRoute(RouteRequest, RouteBlock, continuation) in app/flow/RouteSession (flow collect-like))
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RouteRequest {
}
