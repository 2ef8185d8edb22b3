package cache.key;

import util.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import load.CacheKey;

/**
 * Equality, hash and digest all cover both id and the wrapped key.
 */
public final class IntKey implements CacheKey {
  public final CacheKey key;
  public final int id;

  public IntKey(int id, CacheKey key) {
    this.id = id;
    this.key = key;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    key.updateDigest(messageDigest);
    // id goes in as 4 big-endian bytes after the wrapped key's bytes; changing this order changes
    // every digest.
    messageDigest.update(ByteBuffer.allocate(Integer.SIZE/Byte.SIZE).putInt(id).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof IntKey) {
      final IntKey other = (IntKey) o;
      return id == other.id && key.equals(other.key);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return HashUtils.hashOf(id, key);
  }
}
