/*
 * Retrofit converter that turns a response body into a T by passing the stored deserialization
 * strategy and the body to a ResponseDecoder. The decoder and each body are null-checked with
 * Kotlin intrinsics, but the strategy is not.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final kotlinx.serialization.DeserializationStrategy<T> kSerializer;
    public final ResponseDecoder serializer;

    public ResponseBodyConverter(
            final KSerializer<T> kSerializer,
            final ResponseDecoder serializer
    ) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.kSerializer = kSerializer;
        this.serializer = serializer;
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        return serializer.decode(kSerializer, value);
    }
}
