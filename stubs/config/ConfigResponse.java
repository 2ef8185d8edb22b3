// Stand-in for the remote-config web service that the splash reads; no remote host is reached here.
package config;

/** The config service's answer; its payload holds the JSON document. */
public final class ConfigResponse {

    public final ConfigPayload payload;

    public ConfigResponse(ConfigPayload payload) {
        this.payload = payload;
    }
}
