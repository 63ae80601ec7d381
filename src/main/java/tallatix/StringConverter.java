/*
 * Retrofit response converter that returns the whole body as unchanged text; ResponseBody.string
 * reads and consumes the entire body.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class StringConverter implements Converter {
  static final StringConverter INSTANCE = new StringConverter();

  @Override public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
