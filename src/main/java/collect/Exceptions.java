package collect;

public abstract class Exceptions {
  /**
   * Returns the exception rather than throwing it, so a caller can write throw
   * asRuntimeException(t).
   */
  public static RuntimeException asRuntimeException(Throwable t) {
    return com.google.common.base.Throwables.propagate(t);
  }
}
