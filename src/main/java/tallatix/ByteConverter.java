package tallatix;

import Ua.E_2;
import app.network.call.h_2;

final class ByteConverter implements h_2 {
  static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Object a(Object value) {
    return convert((E_2) value);
  }

  public Byte convert(E_2 value) {
    // Throws NumberFormatException unless the text is an integer from -128 to 127.
    return Byte.valueOf(value.x());
  }
}
