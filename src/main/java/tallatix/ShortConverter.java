package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class ShortConverter implements h_2 {
  static final ShortConverter INSTANCE = new ShortConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Short convert(E_2 value) {
    // Throws NumberFormatException outside -32768 to 32767.
    return Short.valueOf(value.x());
  }
}
