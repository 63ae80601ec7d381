/*
 * Retrofit response converter parsing the whole body as a Short; text outside -32768..32767, e.g.
 * "40000", throws NumberFormatException.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class ShortConverter implements Converter {
  static final ShortConverter INSTANCE = new ShortConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
