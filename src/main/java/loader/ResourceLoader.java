package loader;

import android.content.res.Resources;

import java.io.IOException;

/** Opens an Android resource by id as data of one class, and closes that data. */
public interface ResourceLoader {
    Class getDataClass();

    Object loadResource(int id, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;
}
