/*
 * Lists four outcome constants: done, not allowed, not merged and failed.
 */
package app.race2;

import ua.a_2;

public enum MergeStatus {
	DONE,
	NOT_ALLOWED,
	NOT_MERGED,
	FAILED;

	private static final a_2 $ENTRIES = w8.b_2.x(values());
}
