package ads.csj;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Config upload, relative to the datacenter's system/ path.
 */
public interface AdApi {
    /**
     * A relative path, so it resolves against the Retrofit base URL.
     */
    @POST("addConfig")
    Call<ResponseBody> requestServerConfig(@Body RequestBody body);
}
