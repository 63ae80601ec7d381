package app.data.update;

import q0.a_2;
import q0.b_2;

import kotlin.coroutines.Continuation;

/**
 * This handler simply re-throws the given {@link a_2} exception when the corruption is
 * encountered.
 */
public final class ExceptionThrower implements b_2 {

  public ExceptionThrower() {

  }

  /**
   * @inheritDoc
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  public Object a(a_2 ex, Continuation continuation) {
    // The same a_2 object is thrown, not wrapped, so this method never returns and never uses the
    // continuation.
    throw sneakyThrow(ex);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
