/*
 * Holds one transport event: the constructor stores each argument in the field of the same name
 * and does nothing else. The object-typed fields (code, productId, pseudonymousId, autoMetadata
 * and both byte arrays) are not checked and may be null. The map and arrays are kept by reference,
 * so changes the caller makes to them later show through.
 */
package app.transport;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

/** One event for the data transport: its payload, times, metadata and optional ids. */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    /**
     * The arguments map one-to-one and in order to the fields. The two long times and the two byte
     * arrays sit next to each other, so swapping either pair still compiles.
     */
    public TransportEvent(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId,
            byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}
