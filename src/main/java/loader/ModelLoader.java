package loader;

/** Loads data for a model (a resource id, a uri ...). */
public interface ModelLoader {
}
