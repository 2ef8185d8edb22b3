// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: gives the root view of the layout it binds. */
public interface ViewBinding {

    View getRoot();
}
