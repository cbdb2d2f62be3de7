// Stands for: unclear (static int inset used in compose text cursor drawing (ActionLambda); not networking)
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Networking {
    public static int inset;
}
