/*
 * Retrofit response converter parsing the whole body with Double.valueOf; "1e3" gives 1000.0, and
 * unparsable text throws NumberFormatException.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class DoubleConverter implements Converter {
  static final DoubleConverter INSTANCE = new DoubleConverter();

  @Override public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Double convert(ResponseBody value) throws IOException {
    return Double.valueOf(value.string());
  }
}
