/*
 * Video lifecycle callback that overrides nothing, so every event keeps the base behavior.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class ContactAdVideoCallback extends VideoController.VideoLifecycleCallbacks {
}
