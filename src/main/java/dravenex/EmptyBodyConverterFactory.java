/*
 * Retrofit converter factory that wraps the next converter in the chain for the requested type. It
 * returns null for a body whose declared length is zero instead of letting the delegate parse it.
 */
package dravenex;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @description 响应体工厂，空响应体转换为 null
 */
public class EmptyBodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        final Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // contentLength() is -1 when the length is unknown, so such bodies still go to the
                // delegate.
                return body.contentLength() == 0 ? null : delegate.convert(body);
            }
        };

    }
}
