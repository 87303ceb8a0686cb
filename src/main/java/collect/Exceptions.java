package collect;

public abstract class Exceptions {
  /**
   * Always throws; the return type only lets a caller write throw
   * asRuntimeException(t).
   */
  public static RuntimeException asRuntimeException(Throwable t) {
    return com.google.common.base.Throwables.propagate(t);
  }
}
