/*
 * Retrofit response converter parsing the whole body with Float.valueOf; "2.5" gives 2.5f, and
 * unparsable text throws NumberFormatException.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class FloatConverter implements Converter {
  static final FloatConverter INSTANCE = new FloatConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Float convert(ResponseBody value) throws IOException {
    return Float.valueOf(value.string());
  }
}
