/*
 * Acts both as a loader that opens a resource ID as a raw InputStream and as a factory for
 * ResourceModelLoader. With type 1 the factory passes itself as the inner loader. With any other
 * type it asks the registry for the loader that turns an Integer into an InputStream.
 */
package resource;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.ResourceLoader;
import loader.ResourceModelLoader;

public final class RawResourceLoader implements ResourceLoader, ModelLoaderFactory {
    public final Context context;
    public final int type;

    public RawResourceLoader(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Raw data is read without the theme; openRawResource throws Resources.NotFoundException for
     * an unknown ID.
     */
    @Override
    public Object loadResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }

    /**
     * The argument must be the stream returned by loadResource; any other type fails the cast.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public ModelLoader build(ModelLoaderRegistry modelLoaderRegistry) {
        // Only the value 1 selects this object as the loader; every other value, 0 included, goes
        // to the registry.
        switch (type) {
            case 1:
                return new ResourceModelLoader(this.context, this);
            default:
                return new ResourceModelLoader(this.context, modelLoaderRegistry.getModelLoader(Integer.class, InputStream.class));
        }
    }
}
