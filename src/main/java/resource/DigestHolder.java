/*
 * Pairs a MessageDigest with a ReleasableHandle that it creates itself, and exposes that handle
 * through HandleProvider. The digest is stored as given and is not used by this class's own
 * methods.
 */
package resource;

import java.security.MessageDigest;

import util.HandleProvider;
import util.ReleasableHandle;

public final class DigestHolder implements HandleProvider {
    public final MessageDigest messageDigest;
    public final ReleasableHandle output = new ReleasableHandle();

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override // util.HandleProvider
    public final ReleasableHandle getHandle() {
        return this.output;
    }
}
