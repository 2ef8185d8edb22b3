package ui;

/**
 * The state ContactSourcesViewModel.syncContactSources (kind 12) hands to its call-log steps: the
 * view model, the context whose call log is scanned and the database the history is stored in.
 */
public final class BottomSheetBinding {
    public final Object viewModel;
    public final Object context;
    public final Object database;
    public final int kind;

    public BottomSheetBinding(Object viewModel, Object context, Object database, int kind, boolean unused) {
        this.viewModel = viewModel;
        this.context = context;
        this.database = database;
        this.kind = kind;
    }
}
