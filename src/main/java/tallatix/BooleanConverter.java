/*
 * Retrofit response converter reading the whole body as a Boolean; Boolean.valueOf gives true only
 * for "true" in any case, so "1" gives false.
 */
package tallatix;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

final class BooleanConverter implements Converter {
  static final BooleanConverter INSTANCE = new BooleanConverter();

  @Override
  public Object convert(Object value) throws IOException {
    return convert((ResponseBody) value);
  }

  public Boolean convert(ResponseBody value) throws IOException {
    return Boolean.valueOf(value.string());
  }
}
