/*
 * Retrofit response converter parsing the whole body as a Long; numbers beyond the long range
 * throw NumberFormatException rather than wrapping.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class LongConverter implements Converter {
  static final LongConverter INSTANCE = new LongConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Long convert(ResponseBody value) throws IOException {
    return Long.valueOf(value.string());
  }
}
