package sailing;

/** An event of a ghost course run (app.race2.MeshEvent, e.g. Finished), as the upload jobs take it. */
public interface GhostEvent {
}
