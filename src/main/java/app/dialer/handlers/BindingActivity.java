/*
 * Base activity whose final onCreate sets the subclass's binding view as content, then calls
 * initViews, setupListeners and loadData in that fixed order.
 */
package app.dialer.handlers;

import android.os.Bundle;
import view.ViewProvider;

public abstract class BindingActivity extends BaseLocaleActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getView());
        initViews();
        setupListeners();
        loadData();
    }

    public abstract ViewProvider getBinding();
    public abstract void initViews();
    public abstract void setupListeners();
    public abstract void loadData();
}
