package keys;

import b2.f_2;

import java.security.MessageDigest;

import x2.k_2;

/**
 * A key built from the wrapped object's {@link Object#toString()}.
 *
 */
public final class ObjectKey implements f_2 {
  private final Object key;

  public ObjectKey(Object object) {
    this.key = k_2.d(object);
  }

  /**
   * The digest uses toString, while equals and hashCode use the object's own methods. Equal
   * objects should print the same text so that they produce the same digest.
   */
  @Override
  public void b(MessageDigest messageDigest) {
    messageDigest.update(key.toString().getBytes(f_2.a));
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
