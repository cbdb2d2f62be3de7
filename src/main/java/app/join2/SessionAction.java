package app.join2;

/** What happens when a listed session is picked: called with the DiscoveredSession or HeardSession. */
public interface SessionAction extends bb.c_2 {
}
