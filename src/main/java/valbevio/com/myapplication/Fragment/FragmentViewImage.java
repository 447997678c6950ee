/*
 * Shows one item's picture and reacts to taps on it. newInstance stores the item, a Callback, a
 * position and an ads flag, and onCreate rebuilds the item from the arguments Bundle when it
 * arrives empty. onCreateView inflates the item layout, hides both ad views and loads the picture
 * with Glide. When des is empty it loads the item's img resource; otherwise setImg loads des as a
 * URL. A tap on a resource picture snapshots Img into the loadpopup singleton and opens
 * ActivityOutput, while a tap on a URL picture passes des to the Callback.
 */
package valbevio.com.myapplication.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

import valbevio.com.myapplication.ActivityOutput;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Data.model_lesson;
import valbevio.com.myapplication.R;

public final class FragmentViewImage extends Fragment {
    ImageView Img, Imggif;
    /**
     * Receives des when a URL item is tapped; if it is null the tap throws, and the catch in the
     * listener only prints the trace.
     */
    public Callback callback;

    RelativeLayout card;
    private RelativeLayout adView1;
    FrameLayout fl_adplaceholder;
    private model_lesson mContent;
    boolean isgoogleads;
    int position = 0;

    private LinearLayout nativeAdContainer1;
    ArrayList<model_lesson> adslist = new ArrayList<model_lesson>();

    /**
     * Arguments are stored straight into fields, and the picture's des and img also in a Bundle,
     * from which onCreate rebuilds the content of a fragment that the system restores. The context
     * argument is not stored.
     */
    public static FragmentViewImage newInstance(model_lesson content, Context context, Callback callback, int pos, boolean isgoogle) {
        FragmentViewImage fragment = new FragmentViewImage();
        fragment.mContent = content;
        fragment.callback = callback;
        fragment.position = pos;
        fragment.isgoogleads = isgoogle;
        Bundle args = new Bundle();
        args.putString("des", content.getDes());
        args.putInt("img", content.getImg());
        fragment.setArguments(args);
        return fragment;
    }


    public interface Callback {
        void onItemClicked(String url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mContent, callback and position across configuration
        // changes; a fragment that the system recreates gets its content back from the arguments
        // and its callback from the pager's adapter.
        setRetainInstance(true);
        // A rebuilt item has only des and img; its title, songs and other fields keep their
        // defaults.
        if (mContent == null && getArguments() != null) {
            mContent = new model_lesson();
            mContent.setDes(getArguments().getString("des"));
            mContent.setImg(getArguments().getInt("img"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup Rootview = (ViewGroup) inflater.inflate(R.layout.item, container, false);
        Img = (ImageView) Rootview.findViewById(R.id.Img);
        Imggif = (ImageView) Rootview.findViewById(R.id.Imggif);

        fl_adplaceholder = (FrameLayout) Rootview.findViewById(R.id.fl_adplaceholder);
        card = (RelativeLayout) Rootview.findViewById(R.id.card);
        nativeAdContainer1 = (LinearLayout) Rootview.findViewById(R.id.native_ad_container);

        // The ad placeholder and native ad container start hidden, and nothing in this class shows
        // them again.
        fl_adplaceholder.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        nativeAdContainer1.setVisibility(View.GONE);

        try {
            // An empty des means there is no URL, so Img is cleared and shows the item's own img
            // resource instead. Any exception here is only logged and the view stays blank.
            if (mContent.getDes().equals("")) {
                Img.setImageResource(0);
                Img.setImageDrawable(null);
                Img.setImageBitmap(null);
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(Img);
                // Passing the int img makes Glide load it as a resource id, not a URL.
                Glide.with(getActivity()).load(mContent.getImg()).into(imageViewTarget);
            } else {
                setImg(mContent.getDes());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (mContent.getDes().equals("")) {

                        // Capture the currently shown image and hand it to the output screen
                        Img.setDrawingCacheEnabled(true);
                        Bitmap bitmap = Bitmap.createBitmap(Img.getDrawingCache());

                        // The picture reaches the next screen through the loadpopup singleton, not
                        // the Intent, and replaces any bitmap stored there before.
                        loadpopup.getInstance().bitmap = bitmap;

                        // Created on the main thread during the click, so the delayed Runnable
                        // also runs there, after about 1000 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Img.setDrawingCacheEnabled(false);
                            }
                        }, 1000);

                        Intent i = new Intent(getActivity(), ActivityOutput.class);
                        // Both extras are fixed: every resource picture opens ActivityOutput with
                        // the same name and from values.
                        i.putExtra("name", "Blouse Design");
                        i.putExtra("from", "1");
                        startActivity(i);
                    } else {
                        callback.onItemClicked(mContent.getDes());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return Rootview;
    }

    /**
     * Loads the same URL twice: a tiny centre-cropped decode into Img and a full-size one into
     * Imggif, which is made visible. DiskCacheStrategy.SOURCE keeps the downloaded original on
     * disk, so the second request can be served from that cache.
     */
    void setImg(String url) {

        try {
            // A substring test, so it matches ".gif" anywhere: "a.gif?s=1" takes this branch, and
            // so does "x.gifts/b.png".
            if (url.contains(".gif")) {
                Img.setImageResource(0);
                Img.setImageDrawable(null);
                Img.setImageBitmap(null);
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(Img);

                // override(1, 1) decodes Img at 1x1 pixels, so Img gets a single-pixel image that
                // centerCrop stretches to fill it.
                Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        override(1, 1).centerCrop().into(imageViewTarget);

                Imggif.setImageResource(0);
                Imggif.setImageDrawable(null);
                Imggif.setImageBitmap(null);
                Imggif.setVisibility(View.VISIBLE);
                GlideDrawableImageViewTarget imageViewTarget1 = new GlideDrawableImageViewTarget(Imggif);
                Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(imageViewTarget1);
            } else {
                Img.setImageResource(0);
                Img.setImageDrawable(null);
                Img.setImageBitmap(null);
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(Img);
                // Non-gif URLs decode Img at 10x10 instead, a coarse version of the picture.
                Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        override(10, 10).centerCrop().into(imageViewTarget);
                Imggif.setImageResource(0);
                Imggif.setImageDrawable(null);
                Imggif.setImageBitmap(null);
                // Imggif is set visible in both branches and never hidden in this class.
                Imggif.setVisibility(View.VISIBLE);
                GlideDrawableImageViewTarget imageViewTarget1 = new GlideDrawableImageViewTarget(Imggif);
                Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(imageViewTarget1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
