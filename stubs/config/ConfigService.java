// Stand-in for the remote-config web service that the splash reads; no remote host is reached here.
package config;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import events.CompletionListener;
import remote.ResponseListener;

/**
 * Answers the splash's config request with the JSON document given to the program: the system
 * property {@value #PROPERTY_JSON} (the document itself), else the file named by the system property
 * {@value #PROPERTY_FILE} or the environment variable {@value #ENV_FILE}. With none, or an unreadable
 * file, the request fails. Either answer comes later on the main thread.
 */
public final class ConfigService {

    public static final String PROPERTY_JSON = "dialer.config.json";
    public static final String PROPERTY_FILE = "dialer.config.file";
    public static final String ENV_FILE = "DIALER_CONFIG_FILE";

    private ConfigService() {
    }

    /** Sends the document to {@code listener}, or calls {@code failure} when there is none. */
    public static void fetch(ResponseListener listener, CompletionListener failure) {
        String document;
        try {
            document = document();
        } catch (IOException e) {
            document = null;
        }
        String answer = document;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer != null) {
                listener.onResponse(new ConfigResponse(new ConfigPayload(answer)));
            } else {
                failure.onComplete();
            }
        });
    }

    /** The configured document, or null when none is given. */
    private static String document() throws IOException {
        String json = System.getProperty(PROPERTY_JSON);
        if (json != null) {
            return json;
        }
        String path = System.getProperty(PROPERTY_FILE);
        if (path == null) {
            path = System.getenv(ENV_FILE);
        }
        if (path == null || path.isEmpty()) {
            return null;
        }
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}
