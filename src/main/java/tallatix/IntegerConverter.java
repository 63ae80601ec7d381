/*
 * Retrofit response converter parsing the whole body as an Integer; a trailing newline, as in
 * "42\n", makes Integer.valueOf throw NumberFormatException.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class IntegerConverter implements Converter {
  static final IntegerConverter INSTANCE = new IntegerConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Integer convert(ResponseBody value) throws IOException {
    return Integer.valueOf(value.string());
  }
}
