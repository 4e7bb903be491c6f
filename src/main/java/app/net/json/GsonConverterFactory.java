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

    public GsonConverterFactory(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Gson gson2 = this.gson;
        return new GsonRequestBodyConverter(gson2, gson2.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit apiClient) {
        Gson gson2 = this.gson;
        // The annotations and client are unused; only the type decides the adapter.
        return new JsonResponseConverter(gson2, gson2.getAdapter(TypeToken.get(type)));
    }
}
