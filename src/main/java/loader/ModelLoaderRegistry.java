package loader;

/** Finds the loader registered for a model class and data class. */
public interface ModelLoaderRegistry {
    ModelLoader getModelLoader(Class modelClass, Class dataClass);
}
