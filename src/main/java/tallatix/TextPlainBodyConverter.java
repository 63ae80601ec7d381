package tallatix;

import Ua.C_2;
import Ua.x_2;
import app.network.call.h_2;

final class TextPlainBodyConverter implements h_2 {
  static final TextPlainBodyConverter INSTANCE = new TextPlainBodyConverter();
  /**
   * Every value is sent as text/plain in UTF-8.
   */
  private static final x_2 MEDIA_TYPE = x_2.e("text/plain; charset=UTF-8");

  private TextPlainBodyConverter() {
  }

  @Override
  public C_2 a(Object value) {
    // String.valueOf turns a null value into the text "null".
    return C_2.c(MEDIA_TYPE, String.valueOf(value));
  }
}
