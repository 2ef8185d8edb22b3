// Stand-in for the remote-config web service that the splash reads; no remote host is reached here.
package remote;

import config.ConfigResponse;

/** Told the config service's answer. */
public interface ResponseListener {

    void onResponse(ConfigResponse response);
}
