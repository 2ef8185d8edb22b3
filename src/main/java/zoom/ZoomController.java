package zoom;

/** Controls the zoom of one view. */
public interface ZoomController {
}
