/*
 * Declares two constants, ASK_CONTINUE and SAVE, with no other members.
 */
package app.race2;

public enum SaveChoice { ASK_CONTINUE, SAVE }
