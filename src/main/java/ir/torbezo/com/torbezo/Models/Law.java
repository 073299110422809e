package ir.torbezo.com.torbezo.Models;

/**
 * One article of a law, as GetLaw gives it: the law's name (Ghanoon) and the article's text (Matn).
 */
public class Law {

    private String Ghanoon;
    private String Matn;

    public String getGhanoon() {
        return Ghanoon;
    }

    public void setGhanoon(String ghanoon) {
        Ghanoon = ghanoon;
    }

    public String getMatn() {
        return Matn;
    }

    public void setMatn(String matn) {
        Matn = matn;
    }
}
