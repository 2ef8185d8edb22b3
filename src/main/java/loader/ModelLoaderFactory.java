package loader;

/** Builds a {@link ModelLoader}, taking any loaders it wraps from the registry. */
public interface ModelLoaderFactory {
    ModelLoader build(ModelLoaderRegistry modelLoaderRegistry);
}
