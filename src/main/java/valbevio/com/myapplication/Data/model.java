/*
 * Holds one item for lists and pages: image url and name, a numeric id, category names, purchase
 * and current-click flags, a title, url, font name and text colour. Each constructor fills a
 * different subset, and any field it skips keeps Java's default of null, false or 0. No
 * constructor sets title or url, so those need their setters. CustomListadapter reads title,
 * image_url and iscurrentclick from it.
 */
package valbevio.com.myapplication.Data;

public class model {
    /**
     * When true, CustomListadapter hides this item's card.
     */
    boolean iscurrentclick;
    String image_url;
    String image_name;

    int imgid;
    String catnm;
    boolean ispurchase;

    String title;
    String catkeynm;

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public boolean isIspurchase() {
        return ispurchase;
    }

    public void setIspurchase(boolean ispurchase) {
        this.ispurchase = ispurchase;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Separate from image_url; getUrl returns only this field.
     */
    String url;

    public model(int imgid) {
        this.imgid = imgid;
    }

    String fontname;

    public model(int imgid, boolean ispurchase) {
        this.imgid = imgid;
        this.ispurchase = ispurchase;
    }

    public String getFontname() {
        return fontname;
    }

    public model(String fontname) {
        this.fontname = fontname;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public model(String image_url, String image_name, boolean ispurchase) {
        this.image_url = image_url;
        this.image_name = image_name;
        this.ispurchase = ispurchase;
    }

    /**
     * Text colour kept as a string, set only by the constructors that take it or by setColoroftxt.
     */
    String coloroftxt;

    public model(int imgid, String image_name, String coloroftxt) {
        this.imgid = imgid;
        this.image_name = image_name;
        this.coloroftxt = coloroftxt;
    }

    public model(int imgid, String image_name, String coloroftxt, String catkeynm) {
        this.imgid = imgid;
        this.image_name = image_name;
        this.coloroftxt = coloroftxt;
        this.catkeynm = catkeynm;
    }

    public String getColoroftxt() {
        return coloroftxt;
    }

    public void setColoroftxt(String coloroftxt) {
        this.coloroftxt = coloroftxt;
    }

    public String getCatnm() {
        return catnm;
    }

    public void setCatnm(String catnm) {
        this.catnm = catnm;
    }

    public String getCatkeynm() {
        return catkeynm;
    }

    public void setCatkeynm(String catkeynm) {
        this.catkeynm = catkeynm;
    }

    public model(int imgid, String image_name) {
        this.imgid = imgid;
        this.image_name = image_name;
    }

    /**
     * The only constructor that sets iscurrentclick and catnm. For example, model(u, n, 5, true,
     * c) gives an item whose card CustomListadapter hides and whose title is still null.
     */
    public model(String image_url, String image_name, int imgid, boolean iscurrentclick, String catnm) {
        this.image_url = image_url;
        this.image_name = image_name;
        this.imgid = imgid;
        this.iscurrentclick = iscurrentclick;
        this.catnm = catnm;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }

    public void setIscurrentclick(boolean iscurrentclick) {
        this.iscurrentclick = iscurrentclick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every field starts at its default; fill it through the setters.
     */
    public model() {
    }
}
