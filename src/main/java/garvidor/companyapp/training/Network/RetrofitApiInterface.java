package garvidor.companyapp.training.Network;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.CourseNew.Model.Ser_Course_Single;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

// the panel's API; the last field of each call is the platform (2: Android)
public interface RetrofitApiInterface {

    @GET("config")
    Call<Ser_ApplicationConfig> getConfig(@Query("application_uuid") String application_uuid, @Query("platform") int platform);

    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id, @Field("mac_address") String mac_address,
                                                   @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("uuid_value") String uuid_value, @Field("webinar_uuid") String webinar_uuid,
                                                                  @Field("price_uuid") String price_uuid, @Field("code") String code,
                                                                  @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("payment/online")
    Observable<Response<Ser_Submit_Payment>> submitPaymentOnline(@Field("type_param") String type_param, @Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid, @Field("uuid_value") String uuid_value,
                                                                 @Field("description") String description, @Field("count") int count,
                                                                 @Field("address_uuid") String address_uuid, @Field("price_uuid") String price_uuid,
                                                                 @Field("webinar_uuid") String webinar_uuid, @Field("id_instagram") String id_instagram,
                                                                 @Field("code") String code, @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("payment/wallet")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWallet(@Field("type_param") String type_param, @Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid, @Field("uuid_value") String uuid_value,
                                                                 @Field("price_uuid") String price_uuid, @Field("webinar_uuid") String webinar_uuid,
                                                                 @Field("id_instagram") String id_instagram, @Field("code") String code,
                                                                 @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("discuss/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingleDiscuss(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                       @Field("message_uuid") String message_uuid, @Field("page") int page,
                                                                       @Field("type") int type, @Field("platform") int platform);

    // vote 1 likes, -1 dislikes
    @FormUrlEncoded
    @POST("vote")
    Observable<Response<Ser_Vote>> submitVote(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                              @Field("model_type") int model_type, @Field("model_uuid") String model_uuid,
                                              @Field("vote") int vote, @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("home")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                     @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                     @Field("type") int type, @Field("device_version") String device_version,
                                                     @Field("last_update") String last_update, @Field("push_token") String push_token,
                                                     @Field("platform") int platform, @Field("mac_address") String mac_address);

    @FormUrlEncoded
    @POST("push_token")
    Observable<Response<Ser_Status_Change>> sendPushToken(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                          @Field("push_token") String push_token, @Field("device_id") String device_id,
                                                          @Field("mac_address") String mac_address, @Field("type") int type,
                                                          @Field("platform") int platform);

    @GET("sort_configs")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("type") int type, @Query("platform") int platform);

    @GET("home/stories")
    Observable<Response<Ser_Stories>> getStories(@Query("platform") int platform);

    @GET("home/ads")
    Observable<Response<Ser_Sliders>> getAds(@Query("platform") int platform);

    @GET("home/banners")
    Observable<Response<Ser_Sliders>> getBanners(@Query("platform") int platform);

    @GET("home/blogs")
    Observable<Response<Ser_Blogs>> getBlogs(@Query("platform") int platform);

    @GET("home/categories")
    Observable<Response<Ser_Category>> getCategories(@Query("platform") int platform);

    @GET("home/free_files")
    Observable<Response<Ser_Trainings_Free>> getFreeFiles(@Query("platform") int platform);

    @GET("home/shop_products")
    Observable<Response<Ser_Trainings>> getShopProducts(@Query("platform") int platform);

    @GET("home/sliders")
    Observable<Response<Ser_Sliders>> getSliders(@Query("platform") int platform);

    @GET("home/special_offers")
    Observable<Response<Ser_Sliders>> getSpecialOffers(@Query("platform") int platform);

    @GET("home/hashtags")
    Observable<Response<Ser_Carets>> getHashtags(@Query("platform") int platform);

    @GET("home/teachers")
    Observable<Response<Ser_Teacher>> getTeachers(@Query("platform") int platform);

    @GET("home/trainings")
    Observable<Response<Ser_Trainings>> getTrainings(@Query("platform") int platform);

    @FormUrlEncoded
    @POST("course/single")
    Observable<Response<Ser_Course_Single>> getCourseSingle(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                             @Field("product_uuid") String product_uuid, @Field("platform") int platform);

    // type: what is favourited (1 blog, 3 file)
    @FormUrlEncoded
    @POST("favorite")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                            @Field("model_uuid") String model_uuid, @Field("model_id") int model_id,
                                                            @Field("description") String description, @Field("type") int type,
                                                            @Field("platform") int platform);

    @FormUrlEncoded
    @POST("free_file")
    Observable<Response<Ser_Status_Change>> reqFreeFile(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("file_uuid") String file_uuid, @Field("type") String type,
                                                        @Field("platform") int platform);

    // type: 0 trainings, 1 courses, 2 files
    @FormUrlEncoded
    @POST("favorites")
    Observable<Response<Ser_Trainings>> getFavorites(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                     @Field("type") int type, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("blog/single")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                    @Field("blog_uuid") String blog_uuid, @Field("id") int id, @Field("platform") int platform);

    @FormUrlEncoded
    @POST("push_token")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                @Field("push_token") String push_token, @Field("device_id") String device_id,
                                                @Field("mac_address") String mac_address, @Field("type") int type,
                                                @Field("platform") int platform);
}
