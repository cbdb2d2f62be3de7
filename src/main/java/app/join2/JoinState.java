package app.join2;

/**
 * The state the join content is shown for. Its restart lambda keeps it as a Serializable; nothing
 * reads a member of it yet.
 */
public final class JoinState implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
