package remote;

import com.google.android.gms.internal.ads.ew0;

/** Receives the response of a remote request. */
public interface ResponseListener {
    void onResponse(ew0 response);
}
