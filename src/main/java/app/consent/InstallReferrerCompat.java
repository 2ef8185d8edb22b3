/*
 * Answers one yes/no question, chosen by which constructor was used. The config-holder constructor
 * sets mode 0, which checks whether the installed Play Store is new enough for the install
 * referrer. The two-argument constructor sets mode 1, which reports whether the logger's tag is
 * loggable at level 3.
 */
package app.consent;

import android.util.Log;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class InstallReferrerCompat {
 public final int mode;
 public final AppContext service;

 public InstallReferrerCompat(ConfigHolder configHolder){
     this.mode = 0;
     this.service = configHolder.appContext;
 }

    // Mode 0 checks the Play Store version, mode 1 checks whether debug logging is enabled.
    public final boolean isPlayStoreCompatible() {
        switch (this.mode) {
            case 0:
                boolean compatible = false;
                try {
                    PackageManagerWrapper packageManager = Wrappers.packageManager(this.service.context);
                    // A null wrapper is logged and leaves the result false, so the check fails
                    // closed.
                    if (packageManager == null) {
                        ConsentSession logger = this.service.logger;
                        AppContext.requireInitialized(logger);
                        logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    } else if (packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                        compatible = true;
                    }
                } catch (Exception e) {
                    ConsentSession logger = this.service.logger;
                    AppContext.requireInitialized(logger);
                    logger.warning.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
                }
                return compatible;
            // This branch serves every mode other than 0, which here means mode 1.
            default:
                ConsentSession logger = this.service.logger;
                AppContext.requireInitialized(logger);
                return Log.isLoggable(logger.getLogTag(), 3);
        }
    }

    public InstallReferrerCompat(AppContext appContext,ConsentSettings settings){
        this.mode = 1;
        this.service = appContext;
    }
}
