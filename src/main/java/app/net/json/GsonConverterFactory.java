package app.net.json;

import network.ApiClient;
import network.BodyConverterFactory;
import network.BodyConverter;

import app.identity.JsonResponseConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import serialization.JsonConverter;

/**
 * Creates both body converters from one shared JsonConverter. A type adapter is looked up for each
 * declared type on every call.
 */
public final class GsonConverterFactory extends BodyConverterFactory {
    public final JsonConverter gson;

    public GsonConverterFactory(JsonConverter gson2) {
        this.gson = gson2;
    }

    @Override
    public final BodyConverter requestConverter(Type type) {
        JsonConverter gson2 = this.gson;
        return new GsonRequestBodyConverter(gson2, gson2.adapterFor(TypeToken.get(type)));
    }

    @Override
    public final BodyConverter responseConverter(Type type, Annotation[] annotationArr, ApiClient apiClient) {
        JsonConverter gson2 = this.gson;
        // The annotations and client are unused; only the type decides the adapter.
        return new JsonResponseConverter(gson2, gson2.adapterFor(TypeToken.get(type)), 0);
    }
}
