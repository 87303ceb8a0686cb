/*
 * Wraps a non-null object as a Glide cache key: the disk-cache digest is fed from the object's
 * toString bytes, while equality and hashing delegate to the object itself.
 */
package keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A key built from the wrapped object's {@link Object#toString()}.
 *
 */
public final class ObjectKey implements Key {
  private final Object key;

  public ObjectKey(Object object) {
    // A null object fails here, so the other methods call it without checks.
    this.key = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(key.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        +
        "object="
        + key
        + '}';
  }
}
