// Stands for androidx.loader.content.Loader (as an AsyncTaskLoader): listener, flags, task and cancellingTask.
package content;

public class ContentLoader {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset = true;
    public Object task;
    public Object cancellingTask;

    public ContentLoader() {}
}
