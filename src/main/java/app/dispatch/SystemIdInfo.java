/*
 * An immutable value that ties a work spec id and its generation to a system id, with equality and
 * hashing over all three fields.
 */
package app.dispatch;

/** Links a work spec id and its generation to a system id. */
public final class SystemIdInfo {

  public final String workSpecId;
  public final int generation;
  public final int systemId;

  public SystemIdInfo(
    String workSpecId,
    int generation,
    int systemId) {

    // workSpecId is checked here, and hashCode relies on that because it calls
    // workSpecId.hashCode() directly.
    cb.i_2.f("workSpecId", workSpecId);
    this.workSpecId = workSpecId;
    this.generation = generation;
    this.systemId = systemId;
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof SystemIdInfo)) {
      return false;
    }

    SystemIdInfo y = (SystemIdInfo) other;

    if (!cb.i_2.b(this.workSpecId, y.workSpecId)) {
      return false;
    }

    if (this.generation != y.generation) {
      return false;
    }
    return this.systemId == y.systemId;
  }

  @Override
  public final int hashCode() {

    // Starts from workSpecId's hash times 31, mixes in generation through a_2.d and then adds
    // systemId's hash, so equal objects always hash equally.
    int result = this.workSpecId.hashCode() * 31;
    result = org.maplibre.geojson.a_2.d(this.generation, result, 31);

    return Integer.hashCode(this.systemId) + result;
  }

  @Override
  public final String toString() {

    return android.support.v4.media.session.a_2.n(
      new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=")
        .append(this.generation).append(", systemId="),
      this.systemId, ')');
  }
}
