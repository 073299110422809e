// Stand-in for the Crisp chat SDK, which no registry here serves: it only keeps, in memory, the
// website id and the user's nickname and phone that the app gives it.
package im.crisp.sdk;

import android.content.Context;

public class Crisp {

    private static Crisp instance;
    private String websiteId;

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new Crisp();
        }
    }

    public static Crisp getInstance() {
        return instance;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public static class User {

        private static String nickname;
        private static String phone;

        public static void setNickname(String nickname) {
            User.nickname = nickname;
        }

        public static void setPhone(String phone) {
            User.phone = phone;
        }
    }
}
