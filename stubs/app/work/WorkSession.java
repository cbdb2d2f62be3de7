// Stand-in for a library class the callers do not name (unclear): session with .job, .state in MultiActionTask.
// Only the members its callers use, as plain holders.
package app.work;

public class WorkSession {
    public Object holder;
    public Object job;
    public Object loading;
    public Object lower;
    public Object ready;
    public Object state;
    public Object upper;
}
