package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class FloatConverter implements h_2 {
  static final FloatConverter INSTANCE = new FloatConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Float convert(E_2 value) {
    // Throws NumberFormatException on bad text. Values too large for float become Infinity.
    return Float.valueOf(value.x());
  }
}
