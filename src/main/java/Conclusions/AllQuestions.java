/*
 * Gson reads the reply's "questions" array into Question objects; the list is null without that
 * key.
 */
package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllQuestions {

    @Expose
    @SerializedName("questions")
    private ArrayList<Question> Questions;

    public ArrayList<Question> getQuestions() {
        return Questions;
    }
}
