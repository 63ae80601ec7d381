/*
 * Retrofit response converter parsing the whole body as a Byte; text outside -128..127, e.g.
 * "200", throws NumberFormatException.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class ByteConverter implements Converter {
  static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Byte convert(ResponseBody value) throws IOException {
    return Byte.valueOf(value.string());
  }
}
