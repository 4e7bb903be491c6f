package app.net.json;

import retrofit2.Converter;
import retrofit2.Retrofit;

import app.identity.JsonResponseConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Creates both body converters from one shared Gson. A type adapter is looked up for each
 * declared type on every call.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations and client are unused; only the type decides the adapter.
        return new JsonResponseConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
