package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class BooleanConverter implements h_2 {
  static final BooleanConverter INSTANCE = new BooleanConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Boolean convert(E_2 value) {
    // Any text other than "true" (any case) gives false and never throws.
    return Boolean.valueOf(value.x());
  }
}
