/*
 * Names the three service states: stopped, running and stopping.
 */
package app.core3;

public enum ServiceState {
    STOPPED, RUNNING, STOPPING
}
