package gesture;

/** The viewport, the optional custom area inside it, the content size and the gravity used to place them. */
public class ViewportSettings {
    public int viewportWidth;
    public int viewportHeight;
    public boolean hasCustomArea;
    public int customAreaWidth;
    public int customAreaHeight;
    public int contentWidth;
    public int contentHeight;
    public int gravity;
}
