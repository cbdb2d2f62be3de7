/*
 * Abstract class adding nothing to AbstractCollectionBase; SequenceOps extends it.
 */
package app.sequence;

import d0.AbstractCollectionBase;

public abstract class SequenceBase extends AbstractCollectionBase {
}
