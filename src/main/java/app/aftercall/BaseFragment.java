package app.aftercall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the tab and after-call fragments: onCreateView builds the view binding, then runs
 * initData (adapters, view models), initViews and setListeners in that order.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /** The binding createBinding built, kept by onCreateView (null before the view exists). */
    public VB baseBinding;

    public abstract VB createBinding();

    public abstract void initData();

    public abstract void initViews();

    public abstract void setListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.baseBinding = createBinding();
        initData();
        initViews();
        setListeners();
        return this.baseBinding.getRoot();
    }
}
