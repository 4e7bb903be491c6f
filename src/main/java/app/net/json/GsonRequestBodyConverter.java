package app.net.json;

import buffer.BufferOutputStream;
import buffer.ByteSequence;
import buffer.DataBuffer;

import network.BodyConverter;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import mediatype.ContentType;

import requestbody.ByteRequestBody;
import requestbody.ContentTypeParser;

import serialization.JsonConverter;
import serialization.ValueAdapter;

public final class GsonRequestBodyConverter implements BodyConverter {
    /**
     * Every request body is labelled JSON with UTF-8, which matches the writer encoding in
     * convert.
     */
    public static final ContentType JSON_MEDIA_TYPE = ContentTypeParser.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final JsonConverter gson;
    public final ValueAdapter typeAdapter;

    public GsonRequestBodyConverter(JsonConverter gson2, ValueAdapter adapter) {
        this.gson = gson2;
        this.typeAdapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        DataBuffer buffer = new DataBuffer();
        // Writes UTF-8 so the bytes agree with the charset declared in JSON_MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.createJsonWriter(writer);
        this.typeAdapter.write(jsonWriter, obj);
        // Closing flushes the writer chain into the buffer. Reading before the close could lose
        // characters still held in the writer.
        jsonWriter.close();
        // Takes the whole buffer as the request body content.
        ByteSequence content = buffer.readContent(buffer.size);
        return new ByteRequestBody(JSON_MEDIA_TYPE, content);
    }
}
