package cache.key;

import java.security.MessageDigest;

import load.CacheKey;

/**
 * Adds no bytes and keeps identity equality, so share INSTANCE.
 */
public final class EmptySignature implements CacheKey {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Adds nothing to the digest.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
