/*
 * Selects built-in converters by declared type. C_2 types get a request-side converter, and E_2,
 * Void and Unit get response-side ones. Any other type gets null. Each converter is a stateless
 * singleton: an Object-typed convert casts the value and calls a typed overload that does the
 * work. For E_2, the w_2 annotation decides whether the value is passed through untouched or
 * buffered with the original closed.
 */
package app.network.call;

import Ua.C_2;
import Ua.E_2;
import util.alias.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

final class BuiltInConverters extends Converter.Factory {
    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The raw type is checked with isAssignableFrom, so subclasses and parameterized forms of
        // C_2 match too, and the value is returned unchanged.
        if (C_2.class.isAssignableFrom(Utils.getRawType(type))) {
            return ResponseConverter.INSTANCE;
        }

        return null;
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity check, unlike the assignability check above, so a subtype of E_2
        // falls through to the later checks and may end up with null.
        if (type == E_2.class) {
            return Utils.hasAnnotation(annotations, w_2.class)
                    ? RequestBodyConverter.INSTANCE
                    : ResponseBodyConverter.INSTANCE;
        }

        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }

        // This is checked after Void. Both close the body, but this one returns Unit.INSTANCE
        // instead of null.
        if (Utils.isUnit(type)) {
            return UnitConverter.INSTANCE;
        }

        return null;
    }

    static final class ToStringConverter implements Converter {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    static final class ResponseBodyConverter implements Converter {
        static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            return convert((E_2) value);
        }

        // Buffers the whole body, then releases the original
        public E_2 convert(E_2 value) {
            try {
                return Utils.buffer(value);
            } finally {
                // This runs whether buffering succeeds or throws, so the original is closed on
                // both paths.
                value.close();
            }
        }
    }

    static final class RequestBodyConverter implements Converter {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public Object convert(Object value) {
            return convert((E_2) value);
        }

        public E_2 convert(E_2 value) {
            return value;
        }
    }

    static final class ResponseConverter implements Converter {
        static final ResponseConverter INSTANCE = new ResponseConverter();

        @Override
        public Object convert(Object value) {
            return convert((C_2) value);
        }

        public C_2 convert(C_2 value) {
            return value;
        }
    }

    static final class UnitConverter implements Converter {
        static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public Object convert(Object value) {
            return convert((E_2) value);
        }

        public Unit convert(E_2 value) {
            // The body is closed without being read, since its content is discarded.
            value.close();
            return Unit.INSTANCE;
        }
    }

    static final class VoidConverter implements Converter {
        static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public Object convert(Object value) {
            return convert((E_2) value);
        }

        public Void convert(E_2 value) {
            value.close();
            return null;
        }
    }
}
