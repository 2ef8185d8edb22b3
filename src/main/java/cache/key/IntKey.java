/*
 * Pairs a wrapped Key with an int id so one key can yield distinct cache entries; the digest,
 * equality and hash all use both parts.
 */
package cache.key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class IntKey implements Key {
  public final Key key;
  public final int id;

  public IntKey(int id, Key key) {
    this.id = id;
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // Writes the id as 4 big-endian bytes after the wrapped key's bytes, so id 1 appends 00 00 00
    // 01.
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
    return Util.hashCode(key, id);
  }
}
