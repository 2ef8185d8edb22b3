package app.consent;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

/**
 * Reacts to IABTCF preference changes: logs the change and schedules the
 * debounced task.
 */
public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final long RELOAD_DEBOUNCE_MS = 500L;

    public final ConsentHost mHost;

    public ConsentChangeListener(ConsentHost host) {
        mHost = host;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Throws ClassCastException unless the host holds a ConsentController.
        ConsentController ctrl = (ConsentController) mHost.consentController;
        boolean tcfMode = ctrl.settings.readFlag(null, ConsentFlags.TCF_MODE);
        ConsentSession session = ctrl.session;

        // A null key, passed when preferences are cleared, never matches any watched key, so it
        // returns early in either mode.
        if (!tcfMode) {
            // Only the TC string key is watched
            if (!Objects.equals(key, "IABTCF_TCString")) return;
        } else {
            // TC string, gdprApplies and advertiser consent mode keys are watched
            if (!Objects.equals(key, "IABTCF_TCString")
                    && !Objects.equals(key, "IABTCF_gdprApplies")
                    && !Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) return;
        }

        ConsentController.applyConsent(session);
        session.logger.info("IABTCF_TCString change picked up in listener.");

        DebouncedTask task = mHost.debouncedTask;
        // Throws NullPointerException when the host has no task; consent has already been applied
        // and logged by then.
        Preconditions.checkNotNull(task);
        task.schedule(RELOAD_DEBOUNCE_MS);
    }
}
