/*
 * Sends the app's server calls through one shared Volley queue and reports each outcome to a
 * callback from Interface. Most request methods build a POST whose JSON body holds only strings,
 * with numbers passed through String.valueOf. Each one sets the same retry policy and adds the
 * request to queue(). The listener then either turns the reply into model objects with JsonParser
 * or checks a status flag. Sign-up and phone-check also store the returned user, in preferences or
 * in checkphone.currentUser. The two SMS methods send GET requests to a separate base URL and
 * report only through toasts or not at all.
 */
package ir.torbezo.com.torbezo.API;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bribera.jsonprovider.JsonProvider;

import ir.bribera.waspar.www.jsonparserlabrary.JsonParser;
import ir.torbezo.com.torbezo.LogIn.checkphone;
import ir.torbezo.com.torbezo.Models.Action;
import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.Models.Charity;
import ir.torbezo.com.torbezo.Models.NeedType;
import ir.torbezo.com.torbezo.Models.QandA;
import ir.torbezo.com.torbezo.Models.Telephone;
import ir.torbezo.com.torbezo.Models.User;
import ir.torbezo.com.torbezo.UserSharedPerference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiService {
    /**
     * Used for the application context in queue(), for UserSharedPerference after sign-up, and for
     * the SMS toasts; the listeners run after the calling method has returned, so they use this
     * context later.
     */
    private Context context;
    private Url url;
    /**
     * First-attempt timeout in milliseconds. With DEFAULT_BACKOFF_MULT of 1, Volley adds the
     * current timeout times the multiplier on each retry, so attempts wait 5000, 10000, 20000 and
     * 40000 ms. That is up to about 75 seconds before an error callback fires.
     */
    private static int initialTimeOut = 1000 * 5;
    /**
     * Counts retries after the first try, so a request can be sent up to four times; a POST such
     * as SignUp or AddQandA can therefore reach the server more than once if replies arrive late.
     */
    private static int maxNumRetries = 3;
    public static boolean has=true;
    // One queue for the whole app: each queue starts its own worker threads, which run until stopped.
    private static RequestQueue requestQueue;

    public ApiService(Context context) {
        this.context = context;
        url = new Url();
    }

    /**
     * Created lazily on first use and kept in the static field; passing the application context
     * means the shared queue keeps no activity alive.
     */
    public RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    // Builds the verification code sent with sign-up, derived from digits of the phone number
    private String generator(String phonenum) {
        String code;
        // Reads index 10, so the phone string needs at least 11 characters, or
        // StringIndexOutOfBoundsException is thrown in the caller before any request exists. The
        // 11th character picks the template: '0', '2', '4' or '6' take the first branch, and
        // anything else, including '8' or a non-digit, takes the second. Both branches splice in
        // the characters at indexes 1, 2 (twice), 3, 4, 6, 7 and 9.
        if (phonenum.charAt(10) == '0' || phonenum.charAt(10) == '2' || phonenum.charAt(10) == '4' || phonenum.charAt(10) == '6') {
            code = "#*" + phonenum.charAt(2) + "&^#" + phonenum.charAt(2) + "3%^^@0" + phonenum.charAt(3) + "fffv(2+$6" + phonenum.charAt(1) + "^&12" + phonenum.charAt(9) + "4" + phonenum.charAt(7) + "43" + phonenum.charAt(6) + "!%@" + phonenum.charAt(4)+"{";
        } else {
            code = "$$" + phonenum.charAt(2) + "&^#" + phonenum.charAt(2) + "4++^^@0" + phonenum.charAt(3) + "fhjfv=(5*" + phonenum.charAt(1) + "5@12" + phonenum.charAt(9) + "4" + phonenum.charAt(7) + "81" + phonenum.charAt(6) + "^6*" + phonenum.charAt(4)+"{";
        }
        return code;
    }

    /**
     * The body carries name, user type as a string, phone, push id and the generator code, which
     * is computed right here from tele, so the same phone length rule applies.
     */
    public void SignUp(final String name, final int user_type, final String tele, final String PusheID, final Interface.OnSignUp onSignUp) {
        JsonObjectRequest signuprequest = new JsonObjectRequest(Request.Method.POST, Url.SERVER + "/App/back/SignUp",
                JsonProvider.buildJsonObject("Name", name, "User_Type", String.valueOf(user_type), "PhoneNumber", tele ,"PusheID",PusheID,"code",generator(tele))
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The whole response object is parsed as a User and saved before OnSignUpDone is
                // called, so the listener can read the stored user at once.
                JsonParser<User> parser = new JsonParser<>(User.class);
                UserSharedPerference userSharedPerference = new UserSharedPerference(context);
                userSharedPerference.saveUser(parser.ParsJson(response));
                onSignUp.OnSignUpDone();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure lands here, including timeouts after every retry, HTTP error
                // codes and a reply that is not a JSON object.
                onSignUp.OnSignUpEroor();
                Log.e("ert", "error: : " + error);
            }
        });
        signuprequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(signuprequest);
    }

    public void CheckPhone(final String phoneNumber,final String PusheID, final Interface.OnCheckPhoneRecive onCheckPhoneRecive) {
        JsonObjectRequest checkphonerequest = new JsonObjectRequest(Request.Method.POST, Url.SERVER + "/App/back/CheckPhone"
                , JsonProvider.buildJsonObject("Number",phoneNumber,"PusheID",PusheID), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getBoolean throws JSONException when IsExist is missing, which sends control
                    // to onError instead of either registration branch.
                    if (response.getBoolean("IsExist")){
                        JsonParser<User> parser =new JsonParser<>(User.class);
                        // The parsed user goes into a static field of checkphone before
                        // Registred() runs, so the listener finds it there; a missing "User"
                        // object throws and ends in onError.
                        checkphone.currentUser=parser.ParsJson(response.getJSONObject("User"));
                        onCheckPhoneRecive.Registred();
                        Log.e("sss", "onResponse: " + response);
                    }else {
                        onCheckPhoneRecive.NotRegistred();
                        Log.e("sss", "onResponse: ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onCheckPhoneRecive.onError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("sss", "onErrorResponse: "+error );
                onCheckPhoneRecive.onError();
            }
        });
        checkphonerequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(checkphonerequest);
    }

    public void AddConsult(final int UserID, final String Cons_type, final String Cons_title, final String Cons_decs, final Interface.OnAddConsult onAddConsult) {
        JsonObjectRequest addconsultrequest = new JsonObjectRequest(Request.Method.POST, url.getAddConsult()
                , JsonProvider.buildJsonObject("UserID", String.valueOf(UserID), "Cons_type", Cons_type, "Cons_title", Cons_title, "Cons_descreption", Cons_decs)
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Only a status of exactly 1 counts as success; any other value, a missing
                    // status field and a network error all reach OnFailure, so the caller cannot
                    // tell them apart.
                    if (response.getInt("status") == 1) {
                        onAddConsult.OnSucces();
                    } else {
                        onAddConsult.OnFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddConsult.OnFailure();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onAddConsult.OnFailure();
            }
        });

        addconsultrequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(addconsultrequest);
    }

    public void GetConsult(int page){

    }
    public void AddNeedType(String NeedName){

    }
    /**
     * The page number is sent as a string field named page; the reply must be an object holding a
     * needType array.
     */
    public void GetNeedType(int page, final Interface.OnNeedTypeRecve onNeedTypeRecve){
        JsonObjectRequest getneedRequest = new JsonObjectRequest(Request.Method.POST, url.getGetNeedType()
                , JsonProvider.buildJsonObject("page",String.valueOf(page)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JsonParser<NeedType> jsonParser=new JsonParser<>(NeedType.class);
                try {
                    // A missing or non-array needType throws JSONException and is reported through
                    // OnError, the same callback as a network failure; this method never calls
                    // OnEmpty.
                    onNeedTypeRecve.OnRecive(jsonParser.ParsJson(response.getJSONArray("needType")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    onNeedTypeRecve.OnError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onNeedTypeRecve.OnError();
                Log.e("sss", "onErrorResponse: " );
            }
        });
        getneedRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(getneedRequest);
    }
    public void GetNeedLawyer(int page){

    }
    public void GetQandA(int page, final Interface.OnQandARecive onQandARecive){
        JsonObjectRequest GetQandArequest = new JsonObjectRequest(Request.Method.POST, url.getGetQandA()
                , JsonProvider.buildJsonObject("page", String.valueOf(page)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JsonParser<QandA> jsonParser=new JsonParser<>(QandA.class);
                try {
                    // OnRecive runs before the log line. A reply without a qandA array goes to
                    // OnEmpty, not OnError, so the two outcomes separate a malformed reply from a
                    // failed request.
                    onQandARecive.OnRecive(jsonParser.ParsJson(response.getJSONArray("qandA")));
                    Log.e("sss", "onResponse: "+response );
                } catch (JSONException e) {
                    e.printStackTrace();
                    onQandARecive.OnEmpty();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onQandARecive.OnError();
            }
        });
        GetQandArequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(GetQandArequest);
    }

    public void AddQandA(final int User_Type, final String Name, String Question, String Answer,final Interface.OnAddQandA onAddQandA){
        JsonObjectRequest AddQandARequest = new JsonObjectRequest(Request.Method.POST, url.getAddQandA(),
                JsonProvider.buildJsonObject("User_Type", String.valueOf(User_Type),"Name",Name,"Question",Question,"Answer",Answer), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Same success rule as AddConsult: status 1 means success, and everything
                    // else, including a missing field, is a failure.
                    if (response.getInt("status")==1){
                        onAddQandA.OnSucces();
                    } else {
                        onAddQandA.OnFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddQandA.OnFailure();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onAddQandA.OnFailure();
            }
        });
        AddQandARequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(AddQandARequest);
    }

    public void GetCharity(int page, final Interface.OnCharityRecive onCharityRecive){
        JsonObjectRequest getcharityrequest = new JsonObjectRequest(Request.Method.POST,url.getGetCharity(),
                JsonProvider.buildJsonObject("page", String.valueOf(page)),new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JsonParser<Charity> jsonParser = new JsonParser<>(Charity.class);
                try {
                    // A reply lacking the charity array is reported as OnEmpty; only Volley errors
                    // reach OnError.
                    onCharityRecive.OnRecive(jsonParser.ParsJson(response.getJSONArray("charity")));
                    Log.e("sss", "onResponse: "+response );
                } catch (JSONException e) {
                    e.printStackTrace();
                    onCharityRecive.OnEmpty();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onCharityRecive.OnError();
            }
        });

        getcharityrequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(getcharityrequest);
    }

    public void AddCharity(final int User_Type,final String Name,String Question,String Answer,final Interface.OnAddCharity onAddcharity){
        // Sends the same four fields under the same names as AddQandA, with the same status rule,
        // to the add-charity URL.
        JsonObjectRequest AddCharityRequest = new JsonObjectRequest(Request.Method.POST, url.getAddCharity(),
                JsonProvider.buildJsonObject("User_Type", String.valueOf(User_Type),"Name",Name,"Question",Question,"Answer",Answer), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("status")==1){
                        onAddcharity.OnSucces();
                    } else {
                        onAddcharity.OnFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddcharity.OnFailure();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onAddcharity.OnFailure();
            }
        });
        AddCharityRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(AddCharityRequest);
    }

    public void GetActionCategory(final int page,final Interface.OnActionCategoryRecive onActionCategoryRecive){
        // Expects the reply to be a top-level JSON array, unlike the object-wrapped getters. A
        // non-array reply makes Volley raise a ParseError, which arrives as OnError. This method
        // therefore calls only OnRecive or OnError, never OnEmpty.
        JsonArrayRequest getactioncategoryrequest = new JsonArrayRequest(Request.Method.POST, url.getGetActionCategory(),
                JsonProvider.buildJsonObject("page", String.valueOf(page)), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JsonParser<ActionCategory> jsonParser = new JsonParser<>(ActionCategory.class);
                onActionCategoryRecive.OnRecive(jsonParser.ParsJson(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onActionCategoryRecive.OnError();
            }
        });
        getactioncategoryrequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(getactioncategoryrequest);

    }

    public void GetTelephone(final int page,final Interface.OnTelephoneRecive onTelephoneRecive){
        JsonObjectRequest gettelephonerequest = new JsonObjectRequest(Request.Method.POST, url.GetTelephone(),
                JsonProvider.buildJsonObject("page",String.valueOf(page)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JsonParser<Telephone> jsonParser=new JsonParser<>(Telephone.class);
                try {
                    // A reply lacking the telephone array is reported through OnEmpty; a Volley
                    // error goes to OnError.
                    onTelephoneRecive.OnRecive(jsonParser.ParsJson(response.getJSONArray("telephone")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    onTelephoneRecive.OnEmpty();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                onTelephoneRecive.OnError();
            }
        });
        gettelephonerequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(gettelephonerequest);
    }
    public void AddActionCategory(){

    }
    public void GetAction(final int page, final int ActionCategoryID, final Interface.OnActionRecive onActionRecive){
        // Both the page and the category id go into the body as strings; the reply is parsed as a
        // bare array, as in GetActionCategory.
        JsonArrayRequest getactionrequest = new JsonArrayRequest(Request.Method.POST, url.getGetAction(),
                JsonProvider.buildJsonObject("page", String.valueOf(page),"ActionCategoryID",String.valueOf(ActionCategoryID)), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JsonParser<Action> jsonParser = new JsonParser<>(Action.class);
                onActionRecive.OnRecive(jsonParser.ParsJson(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onActionRecive.OnError();
            }
        });

        getactionrequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(getactionrequest);
    }

    public void smsverify(String phone, String random) {
        // A GET with no body: phone becomes the receptor and random the token in the query string.
        // The result goes only to a toast, which works because Volley delivers listeners on the
        // main thread, and no callback tells the caller.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Url.SMS + "/v1/YOUR_KAVENEGAR_API_KEY/verify/lookup.json?receptor=" + phone + "&template=AloVakil&token=" + random , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Toast.makeText(context, "پیام ارسال شد", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "پیام ارسال نشد", Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(jsonObjectRequest);

    }
    public void smsverify6( String phone, String amount) {
        // Puts phone and amount into the token fields, while the receptor is fixed in the URL
        // rather than taken from phone.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Url.SMS + "/v1/YOUR_KAVENEGAR_API_KEY/verify/lookup.json?receptor=" + "09120000000"+ "&template=AloVakil6&token=" + phone + "&token2=" +amount, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeOut, maxNumRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue().add(jsonObjectRequest);
    }
}
