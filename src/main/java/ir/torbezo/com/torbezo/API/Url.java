/*
 * Holds the server addresses the app builds its requests from. SERVER and SMS come from the
 * "server.url" and "sms.url" system properties, fall back to fixed defaults, and are read once
 * when the class initializes. Each instance derives its endpoint strings from HOST_NAME, which is
 * SERVER plus "/App", and exposes them through getters. The two SMS methods build a lookup address
 * from a code and a phone number.
 */
package ir.torbezo.com.torbezo.API;

public class Url {

    public static final String SERVER = System.getProperty("server.url", "https://api.legal-service.example");
    public static final String SMS = System.getProperty("sms.url", "https://api.kavenegar.com");

    /**
     * Field initializers run in declaration order, so HOST_NAME must stay above the fields that
     * read it. If it were declared below them, those fields would start with "null", as in
     * "null/back/SignUp".
     */
    private String HOST_NAME = SERVER + "/App";
    /**
     * The arguments are inserted as given, without URL encoding, so they must already be valid in
     * a query string. For example, Code "1234" and Phone_Number "09120000000" give
     * "...lookup.json?receptor=09120000000&template=...&token=1234". getSMS_cod2 differs only in
     * its template value and in being static.
     */
    public String getSMS_cod(String Code , String Phone_Number){

        return SMS + "/v1/YOUR_KAVENEGAR_API_KEY/verify/lookup.json?receptor="+Phone_Number+"&template=keshavarz&token="+Code;
    }
    public static String getSMS_cod2(String Code , String Phone_Number){

        return SMS + "/v1/YOUR_KAVENEGAR_API_KEY/verify/lookup.json?receptor="+Phone_Number+"&template=AloVakil&token="+Code;
    }
    /**
     * Prepending "" leaves the value equal to HOST_NAME.
     */
    private String CHECK_USER = ""+ HOST_NAME;
    private String SignUp = HOST_NAME + "/back/SignUp";
    private String AddConsult = HOST_NAME + "/back/AddConsult";
    private String GetConsult = HOST_NAME + "/back/getConsult";
    private String GetNeedType = HOST_NAME + "/back/getNeedType";
    private String AddNeedLawyer = HOST_NAME + "/back/AddNeedLawyer";
    private String GetNeedLawyer = HOST_NAME + "/back/GetNeedLawyer";
    private String AddQandA = HOST_NAME + "/back/AddQandA";
    private String GetQandA = HOST_NAME + "/back/GetQandA";
    private String AddCharity = HOST_NAME + "/back/AddCharity";
    private String GetCharity = HOST_NAME + "/back/GetCharity";
    /**
     * These paths are built from SERVER rather than HOST_NAME, so they have no "/App" segment. The
     * trailing slash lets a file name be appended directly.
     */
    private String ImageActionCategory = SERVER + "/Content/Images/ActionCategory/";
    private String ImageAction = SERVER + "/Content/Images/Action/";
    private String GetActionCategory = HOST_NAME + "/back/getActionCategory";
    private String GetAction = HOST_NAME + "/back/getAction";
    private String GetLaw = HOST_NAME + "/back/GetLaw";
    private String GetTelephone = HOST_NAME + "/back/GetTelephone";



    public String getSignUp() {
        return SignUp;
    }

    public String getCHECK_USER() {
        return CHECK_USER;
    }


    public String getAddConsult() {
        return AddConsult;
    }
    public String getGetConsult() {
        return GetConsult;
    }


    public String getGetNeedType() {
        return GetNeedType;
    }


    public String getGetNeedLawyer() {
        return GetNeedLawyer;
    }

    public String getAddNeedLawyer() {
        return AddNeedLawyer;
    }

    public String getGetQandA() {
        return GetQandA;
    }

    public String getAddQandA() {
        return AddQandA;
    }

    public String getGetCharity() {
        return GetCharity;
    }

    public String getAddCharity() {
        return AddCharity;
    }

    public String getImageActionCategory() {
        return ImageActionCategory;
    }

    public String getGetActionCategory() {
        return GetActionCategory;
    }

    public String GetTelephone() {
        return GetTelephone;
    }


    public String getGetAction() {
        return GetAction;
    }

    public String getImageAction() {
        return ImageAction;
    }

    public String getGetLaw() {
        return GetLaw;
    }

}
