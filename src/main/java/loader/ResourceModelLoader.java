package loader;

import android.content.Context;

/** Loads resource ids, either opening them itself or handing them to another loader. */
public final class ResourceModelLoader implements ModelLoader {
    public final Context context;
    public final ResourceLoader opener;
    public final ModelLoader delegate;

    public ResourceModelLoader(Context context, ResourceLoader opener) {
        this.context = context;
        this.opener = opener;
        this.delegate = null;
    }

    public ResourceModelLoader(Context context, ModelLoader delegate) {
        this.context = context;
        this.opener = null;
        this.delegate = delegate;
    }
}
