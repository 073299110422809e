/*
 * Holds one Name text; JsonParser fills it from either "Name" or "name".
 */
package ir.torbezo.com.torbezo.Models;

public class NeedType {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
