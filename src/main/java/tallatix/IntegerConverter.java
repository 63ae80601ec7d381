package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class IntegerConverter implements h_2 {
  static final IntegerConverter INSTANCE = new IntegerConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Integer convert(E_2 value) {
    // Throws NumberFormatException on bad or out-of-range text, such as "2147483648".
    return Integer.valueOf(value.x());
  }
}
