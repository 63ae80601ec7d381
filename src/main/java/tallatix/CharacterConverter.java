/*
 * Retrofit response converter that returns the body's single character and rejects a body of any
 * other length.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class CharacterConverter implements Converter {
  static final CharacterConverter INSTANCE = new CharacterConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Character convert(ResponseBody value) throws IOException {
    String text = value.string();
    // Exactly one char is required: an empty body has length 0 and "ab" has length 2, and both
    // raise IOException.
    if (text.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was "
          + text.length());
    }
    return text.charAt(0);
  }
}
