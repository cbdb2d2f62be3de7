// Stands for a popup's content spec (position and properties), handed on as it is.
package content;

public class ContentSpec {
    public ContentSpec() {}
}
