// Stands for a holder of the output consumer that receives a recording's output result.
package app.dispatch;

public class ResultHolder {
    public Object consumer;

    public ResultHolder(Object consumer) { this.consumer = consumer; }
}
