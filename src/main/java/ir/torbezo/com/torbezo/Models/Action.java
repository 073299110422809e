/*
 * Holds two texts, Name and Image, behind getters and setters, which is the shape JsonParser fills
 * by setter name.
 */
package ir.torbezo.com.torbezo.Models;

public class Action {

    private String Name;
    private String Image;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
