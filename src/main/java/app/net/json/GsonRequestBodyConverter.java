/*
 * Serializes a request value to JSON with the given type adapter, using the writer settings of the
 * Gson instance. It then wraps the resulting UTF-8 bytes in an OkHttp RequestBody labeled
 * application/json.
 */
package app.net.json;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter typeAdapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // The okio Buffer holds the whole body in memory, and the writer's charset matches the one
        // declared in JSON_MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.typeAdapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer. Reading before this step could miss
        // characters still held by the writers.
        jsonWriter.close();
        // Takes every byte written, so the body is a fixed ByteString.
        ByteString content = buffer.readByteString(buffer.size());
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }
}
