/*
 * Request converter sending any value as its String.valueOf text with a text/plain UTF-8 media
 * type; for example, 42 becomes the body "42".
 */
package tallatix;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import retrofit2.Converter;

final class TextPlainBodyConverter implements Converter {
  static final TextPlainBodyConverter INSTANCE = new TextPlainBodyConverter();
  private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

  private TextPlainBodyConverter() {
  }

  @Override
  public RequestBody convert(Object value) {
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }
}
