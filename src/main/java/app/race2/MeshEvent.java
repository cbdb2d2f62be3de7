/*
 * Empty abstract base that makes every mesh event a sailing.GhostEvent.
 */
package app.race2;

public abstract class MeshEvent implements sailing.GhostEvent {}
