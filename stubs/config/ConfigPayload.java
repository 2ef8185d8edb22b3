// Stand-in for the remote-config web service that the splash reads; no remote host is reached here.
package config;

/** The payload of a config answer: the JSON document as text. */
public final class ConfigPayload {

    private final String value;

    public ConfigPayload(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
