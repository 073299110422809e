/*
 * Declares the HTTP calls the app makes to its back end, as a Retrofit interface whose proxy turns
 * each method into a request. Most methods send a form-encoded POST whose fields are named by
 * their @Field keys. AddConsult and AddNeedLawerConclusion send multipart bodies built from
 * RequestBody parts plus a map of extra parts, and sendSMS is a GET to an address the caller
 * supplies. The converter of the Retrofit instance that creates the proxy reads each response body
 * into the Conclusions type given in the Call's type argument.
 */
package ir.torbezo.com.torbezo.API;

import Conclusions.AddConsultConclusion;
import Conclusions.AddNeedLawerConclusion;
import Conclusions.AddQuestionConclusion;
import Conclusions.AddTelephoneConsultConclusion;
import Conclusions.AllActivities;
import Conclusions.AllAnswers;
import Conclusions.AllQuestions;
import Conclusions.CharityConc;
import Conclusions.MarjaConclusion;
import Conclusions.MokhtasatConclusion;
import Conclusions.SMSConclusion;
import Conclusions.Sliders;
import Conclusions.TarakoneshConclusion;
import Conclusions.UserAccess;
import Conclusions.ejtemaeItems;
import Conclusions.ghazayiItems;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit service interface. Each method but sendSMS, which takes its whole URL, maps to a
 * request whose relative path is appended to BASE_URL. A returned Call can be executed or
 * enqueued only once, so clone it to send the same request again.
 */
public interface RedditAPI {
    String BASE_URL =Url.SERVER + "/App/back/";

    @GET
    @Headers("Content-Type: application/json")
    Call<SMSConclusion> sendSMS(@retrofit2.http.Url String url);

    @FormUrlEncoded
    @POST("filterQuestion")
    Call<AllQuestions> filterQuestion(@Field("daste") String daste);


    @FormUrlEncoded
    @POST("getaccess")
    Call<UserAccess> getaccess(@Field("token") String token);

    /**
     * The Java parameter type is sent under the key "Daste", and mantaghe is sent under
     * "Mantaghe".
     */
    @FormUrlEncoded
    @POST("FilterMarajes")
    Call<MarjaConclusion> FilterMarajes(@Field("Daste") String type , @Field("Mantaghe") String mantaghe);

    /**
     * Int fields are sent as their decimal text, so page 2 goes out as page=2.
     */
    @FormUrlEncoded
    @POST("GetAllMarjas")
    Call<MarjaConclusion> GetAllMarjas(@Field("page") int page);

    @FormUrlEncoded
    @POST("Getmarjabymokhtasat")
    Call<MarjaConclusion> Getmarjabymokhtasat(@Field("Mokhtasat") String mokhtasat);

    /**
     * The only field, "alaki", carries whatever int the caller passes. GetEjtemaeiItem,
     * GetGhazayiItem and GetSlider send the same key as a String.
     */
    @FormUrlEncoded
    @POST("GetAllMokhtasats")
    Call<MokhtasatConclusion> GetAllMokhtasats(@Field("alaki") int alaki);

    @FormUrlEncoded
    @POST("GetMokhtasatByDaste")
    Call<MokhtasatConclusion> GetMokhtasatByDaste(@Field("daste") String daste);

    @FormUrlEncoded
    @POST("EditUser")
    Call<AddQuestionConclusion> EditUser(@Field("token") String token,
                                         @Field("name") String name);

    @FormUrlEncoded
    @POST("AddQuestion")
    Call<AddQuestionConclusion> AddQuestion(@Field("daste") String daste,
                                            @Field("Matn") String matn,
                                            @Field("User_token") String User_token,
                                            @Field("UserName") String UserName,
                                            @Field("nameToShow") String nameToShow);

    /**
     * The question is identified here under the key "QuestionId", while GetAnswersByQuestionID
     * sends its question id under "id".
     */
    @FormUrlEncoded
    @POST("AddAnswer")
    Call<AddQuestionConclusion> AddAnswer(@Field("Matn") String matn,
                                            @Field("QuestionId") int QuestionId,
                                            @Field("User_token") String User_token,
                                            @Field("UserName") String UserName);

    /**
     * PlusSeen and PlusComment send only an id. They share AddQuestionConclusion as their response
     * type with AddQuestion, AddAnswer and EditUser.
     */
    @FormUrlEncoded
    @POST("PlusSeen")
    Call<AddQuestionConclusion> PlusSeen(@Field("id") int id);

    @FormUrlEncoded
    @POST("PlusComment")
    Call<AddQuestionConclusion> PlusComment(@Field("id") int id);


    @FormUrlEncoded
    @POST("GetTarakoneshesByUserToken")
    Call<TarakoneshConclusion> GetTarakoneshesByUserToken(@Field("token") String token);


    /**
     * Amount and Used are ints sent as decimal text and the other fields are Strings. The response
     * is read as AddTelephoneConsultConclusion.
     */
    @FormUrlEncoded
    @POST("AddTarakonesh")
    Call<AddTelephoneConsultConclusion> AddTarakonesh(@Field("User_token") String User_token,
                                                      @Field("Usage") String Usage,
                                                      @Field("Rahgiri") String Rahgiri,
                                                      @Field("Code") String Code,
                                                      @Field("Amount") int Amount,
                                                      @Field("Date") String Date,
                                                      @Field("Used") int Used
                                                      );

    /**
     * Paged like GetAllMarjas and GetCharity: the caller supplies the page number with each
     * request.
     */
    @FormUrlEncoded
    @POST("GetAllQuestions")
    Call<AllQuestions> GetAllQuestions(@Field("userid") String userid,
                                                  @Field("page") int page);

    @FormUrlEncoded
    @POST("GetQuestionByUserID")
    Call<AllQuestions> GetQuestionByUserID(@Field("token") String User_token);

    @FormUrlEncoded
    @POST("GetAnswersByQuestionID")
    Call<AllAnswers> GetAnswersByQuestionID(@Field("id") int questionID
            ,@Field("userid") String userid);

    @FormUrlEncoded
    @POST("GetCharity")
    Call<CharityConc> GetCharity(@Field("page") int page , @Field("type") String type);

    @FormUrlEncoded
    @POST("AddTelephoneConsult")
    Call<AddTelephoneConsultConclusion> AddTelephoneConsult(@Field("User_token") String User_token,
                                                            @Field("PhoneNumber") String PhoneNumber,
                                                            @Field("Code") String Code,
                                                            @Field("Time") String Time,
                                                            @Field("Price") String Price,
                                                            @Field("Tozihat") String Tozihat);

    @Multipart
    @POST("AddConsult")
    Call<AddConsultConclusion> AddConsult(
            @Part("User_token") RequestBody User_token,
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("email") RequestBody email,
            @Part("onvan") RequestBody onvan,
            @Part("tashrih") RequestBody tashrih,
            @Part("Code") RequestBody Code,
            @PartMap Map<String, RequestBody> params
            );

    /**
     * Posts to the "AddNeedLawyer" path with thirteen named parts plus the params map, which
     * follows the same part rules as AddConsult.
     */
    @Multipart
    @POST("AddNeedLawyer")
    Call<AddNeedLawerConclusion> AddNeedLawerConclusion(
            @Part("User_token") RequestBody User_token,
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("Need_Type") RequestBody Need_Type,
            @Part("mozoo") RequestBody mozoo,
            @Part("tozihat") RequestBody tozihat,
            @Part("date_tashkil") RequestBody date_tashkil,
            @Part("shobe") RequestBody shobe,
            @Part("sharh") RequestBody sharh,
            @Part("madarek") RequestBody madarek,
            @Part("date_residegi") RequestBody date_residegi,
            @Part("vaziat") RequestBody vaziat,
            @Part("Code") RequestBody Code,
            @PartMap Map<String, RequestBody> params
            );


    @FormUrlEncoded
    @POST("GetAllActivities")
    Call<AllActivities> GetAllActivities(@Field("token") String token);

    /**
     * Uses the same AllActivities response type as GetAllActivities, but sends its token under
     * "User_token" rather than "token".
     */
    @FormUrlEncoded
    @POST("AddAllActivities")
    Call<AllActivities> AddAllActivities(@Field("User_token") String User_token,
                                                 @Field("Title") String Title,
                                                 @Field("Phone") String Phone,
                                                 @Field("Date") String Date,
                                                 @Field("PayType") String PayType,
                                         @Field("Vaziat") String Vaziat,
                                         @Field("Code") String Code);
    @FormUrlEncoded
    @POST("GetEjtemaeiItem")
    Call<ejtemaeItems> GetEjtemaeiItem(@Field("alaki") String alaki);

    @FormUrlEncoded
    @POST("GetGhazayiItem")
    Call<ghazayiItems> GetGhazayiItem(@Field("alaki") String alaki);


    /**
     * All nine fields are Strings. The response type is shared with AddTelephoneConsult and
     * AddTarakonesh.
     */
    @FormUrlEncoded
    @POST("AddPrecenseCosult")
    Call<AddTelephoneConsultConclusion> AddPrecenseCosult(
            @Field("User_token") String User_token,
            @Field("Name") String Name,
            @Field("Phone") String Phone,
            @Field("Email") String Email,
            @Field("Olaviat") String Olaviat,
            @Field("Date") String Date,
            @Field("Sharh") String Sharh,
            @Field("PayType") String PayType,
            @Field("Code") String Code
    );

    @FormUrlEncoded
    @POST("GetSlider")
    Call<Sliders> GetSlider(@Field("alaki") String alaki);



}
