/*
 * Declares three constants, INTERNET, MESH and QUEUED, and nothing else.
 */
package app.race2;

public enum SendRoute { INTERNET, MESH, QUEUED }
