package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class LongConverter implements h_2 {
  static final LongConverter INSTANCE = new LongConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Long convert(E_2 value) {
    // Throws NumberFormatException on bad or out-of-range text.
    return Long.valueOf(value.x());
  }
}
