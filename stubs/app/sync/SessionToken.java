// Stands for: unclear (Kotlin MultiKindHolder kind 6 holds one; no members seen).
package app.sync;

public class SessionToken {
}
