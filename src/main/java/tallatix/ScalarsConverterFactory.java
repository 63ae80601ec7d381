/*
 * Retrofit converter factory for plain scalar bodies. Request values of String or any primitive or
 * boxed scalar type are sent as text/plain through one shared converter. Response bodies are read
 * as text and parsed into the matching type by a singleton converter for that type. Any type it
 * doesn't handle gets null, so Retrofit can consult other factories.
 */
package tallatix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ScalarsConverterFactory extends Converter.Factory {
  /**
   * Returns a new instance on each call; the constructor is private, so creation goes through this
   * method.
   */
  public static ScalarsConverterFactory create() {
    return new ScalarsConverterFactory();
  }

  private ScalarsConverterFactory() {
  }

  @Override
  public Converter requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // The checks use == on Class objects, so only these exact classes match; a parameterized Type
    // such as List<String> falls through to null.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return TextPlainBodyConverter.INSTANCE;
    }
    // Null tells Retrofit that this factory declines the type.
    return null;
  }

  @Override
  public Converter responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Each primitive and its boxed form share one converter; for example, int and Integer both get
    // IntegerConverter.
    if (type == String.class) {
      return StringConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return CharacterConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return IntegerConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortConverter.INSTANCE;
    }
    // Any other type, including Object or a custom class, is left to other factories.
    return null;
  }
}
