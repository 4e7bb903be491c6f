/*
 * Turns a Retrofit response body into the object the adapter describes, reading the body's
 * character stream through a JsonReader built by the shared Gson, so that Gson's reader settings
 * apply.
 */
package app.identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * The response half of app.net.json.GsonConverterFactory: reads a body as JSON into the declared
 * type.
 */
public final class JsonResponseConverter implements Converter<ResponseBody, Object> {
    public final Gson gson;
    public final TypeAdapter adapter;

    public JsonResponseConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        try {
            return adapter.read(gson.newJsonReader(body.charStream()));
        } finally {
            body.close();
        }
    }
}
