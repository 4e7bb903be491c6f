/*
 * This Retrofit factory answers only for response bodies declared exactly as Bitmap.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Decodes an image answer into the Bitmap that ApiService.requestImage declares; every other type
 * is left to the Gson converter.
 */
public final class BitmapConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check is identity on the declared type, so a list of Bitmap or any other generic
        // type falls through. Returning null tells Retrofit to ask the next factory.
        if (type != Bitmap.class) {
            return null;
        }
        return body -> {
            try {
                // decodeStream returns null for bytes it cannot decode, so the caller gets a null
                // Bitmap rather than an exception.
                return BitmapFactory.decodeStream(body.byteStream());
            } finally {
                // The body is closed even when decoding throws.
                body.close();
            }
        };
    }
}
