package valbevio.com.myapplication.Rest;

import valbevio.com.myapplication.Data.model;

/**
 * One record of the collection API: its link (imgurl), name (imgname) and picture (img), kept in
 * the url, title and image_url of the shared model so that CustomListadapter can show it.
 */
public class Model extends model {

    /**
     * Each setter only forwards to the shared model, so this record keeps no fields of its own.
     */
    public void setImgurl(String imgurl) {
        setUrl(imgurl);
    }

    public void setImgname(String imgname) {
        setTitle(imgname);
    }

    public void setImg(String img) {
        setImage_url(img);
    }
}
