package Conclusions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllAnswers {
    /**
     * Each answer is read as a Question; only its "UserName" and "Matn" are used.
     */
    @Expose
    @SerializedName("answers")
    private ArrayList<Question> Answers;

    public ArrayList<Question> getAnswers() {
        return Answers;
    }
}
