package tallatix;

import Ua.E_2;
import app.network.call.h_2;

import java.io.IOException;

final class CharacterConverter implements h_2 {
  static final CharacterConverter INSTANCE = new CharacterConverter();

  @Override
  public Object a(Object value) throws IOException {
    return convert((E_2) value);
  }

  /**
   * Both an empty body and a longer one are rejected.
   */
  public Character convert(E_2 value) throws IOException {
    String text = value.x();
    // Must be exactly one char. For "ab" the IOException reports length 2.
    if (text.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was "
          + text.length());
    }
    return text.charAt(0);
  }
}
