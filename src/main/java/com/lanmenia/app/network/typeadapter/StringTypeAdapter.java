/*
 * A Gson adapter that never yields or writes a JSON null for strings: a JSON null reads as "", and
 * a null Java string is written as "".
 */
package com.lanmenia.app.network.typeadapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter jsonWriter, String strValue) throws IOException {
        writeString(jsonWriter, strValue);
    }

    @Override
    public String read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return "";
        }
        // On any token other than a string or a number, nextString throws.
        return jsonReader.nextString();
    }

    public void writeString(JsonWriter jsonWriter, String strValue) throws IOException {
        if (strValue == null) {
            jsonWriter.value("");
        } else {
            jsonWriter.value(strValue);
        }
    }

}
