package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class DoubleConverter implements h_2 {
  static final DoubleConverter INSTANCE = new DoubleConverter();

  @Override public Object a(Object value) {
    return convert((E_2) value);
  }

  public Double convert(E_2 value) {
    // Throws NumberFormatException on text that is not a number.
    return Double.valueOf(value.x());
  }
}
