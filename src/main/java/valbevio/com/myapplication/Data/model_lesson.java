/*
 * Plain holder for one picture item: a title, a des string that the loaders fill with an image
 * URL, a drawable resource id, two int song values, a downloaded flag, and an ad position with an
 * optional native install ad. Setters store values as given, with no checks.
 */
package valbevio.com.myapplication.Data;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class model_lesson {

    /**
     * Both start as "" rather than null, so a new item reads as having no URL until setDes is
     * called.
     */
    public String title = "", des = "";
    public int img;
    public int song1, song2;

    int adsposition = 0;

    public boolean isdownloaded = false;

    NativeAppInstallAd nativead;

    public void setDes(String des) {
        this.des = des;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setIsdownloaded(boolean isdownloaded) {
        this.isdownloaded = isdownloaded;
    }

    public boolean getIsdownloaded() {
        return this.isdownloaded;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setSong1(int song1) {
        this.song1 = song1;
    }

    public void setSong2(int song2) {
        this.song2 = song2;
    }

    public int getSong1() {
        return song1;
    }


    public int getSong2() {
        return song2;
    }

    public int getImg() {
        return img;
    }


    public String getDes() {
        return des;
    }

    public String getTitle() {
        return title;
    }


    public void setAdsposition(int adsposition) {
        this.adsposition = adsposition;
    }

    public int getAdsposition() {
        return adsposition;
    }

    public void setNativead(NativeAppInstallAd nativead) {
        this.nativead = nativead;
    }

    public NativeAppInstallAd getNativead() {
        return nativead;
    }
}
