// Stand-in for the ir.apend slider library (not served here): one slide, a picture's address and
// its id. The corner radius is taken and not drawn.
package ir.apend.slider.model;

public class Slide {
    private final int id;
    private final String imageUrl;

    public Slide(int id, String imageUrl, int imageCornerRadius) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
