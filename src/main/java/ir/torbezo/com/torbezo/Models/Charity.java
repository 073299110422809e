package ir.torbezo.com.torbezo.Models;

/**
 * Filled by JsonParser through the setters, and by Gson (inside CharityConc) through the field
 * names, so each field is named as its JSON key.
 */
public class Charity {

    private String Name;
    private String Question;
    private String Answer;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }
}
