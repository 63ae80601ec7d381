package app.mapper;

import functions.ValueMapper;

/**
 * Single shared instance; the private constructor keeps any other from being created.
 */
public final class ByteArrayMapper implements ValueMapper {
    public static final ByteArrayMapper instance = new ByteArrayMapper();

    private ByteArrayMapper() {
    }

    // Passes the value through unchanged, only casting it to a byte array.
    @Override
    public final Object apply(Object t) {
        // A value that is not a byte array throws ClassCastException here; null passes through.
        return (byte[])t;
    }
}
