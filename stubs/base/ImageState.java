// Stands for an image state value given to a survey screen (no members used).
package base;

public class ImageState {
    public ImageState() {}
}
