package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class StringConverter implements h_2 {
  static final StringConverter INSTANCE = new StringConverter();

  @Override public Object a(Object value) {
    return convert((E_2) value);
  }

  public String convert(E_2 value) {
    // The text is returned unchanged, with no trimming.
    return value.x();
  }
}
