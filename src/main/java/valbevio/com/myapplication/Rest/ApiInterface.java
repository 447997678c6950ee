/*
 * Retrofit endpoints that send a key header: a form-encoded POST that sends a category for a
 * design list, and a GET for a record list. Both return an untyped body.
 */
package valbevio.com.myapplication.Rest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("blouse_design/blouse_design_api.php")
    Call<Object> getDesignList(@Header("key") String key, @Field("category") String category);

    @GET("collection/get_recored.php")
    Call<Object> getapplist(@Header("key") String secretcode);

}
