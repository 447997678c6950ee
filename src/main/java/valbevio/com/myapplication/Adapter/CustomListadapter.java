/*
 * Shows model items as cards in a RecyclerView, each with a title and an image loaded by Glide
 * with full disk caching. Binding hides the ad placeholder frame and hides the card of any item
 * flagged iscurrentclick. Tapping a visible card reports its position to CatAdapterbigCallback.
 * setitem swaps in a copy of a new list and redraws every row.
 */
package valbevio.com.myapplication.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import valbevio.com.myapplication.Data.model;
import valbevio.com.myapplication.Data.model_lesson;
import valbevio.com.myapplication.R;

public class CustomListadapter extends RecyclerView.Adapter<CustomListadapter.SingleItemRowHolder> {
    /**
     * Rows drawn by the adapter: the constructor keeps the caller's list itself, while setitem
     * replaces it with a copy. It may be null, which getItemCount treats as no rows.
     */
    ArrayList<model> List = new ArrayList<model>();
    ArrayList<model_lesson> adslist = new ArrayList<model_lesson>();
    /**
     * Item of the row currently being bound; overwritten on every bind.
     */
    model mi;
    private LayoutInflater inflater = null;
    Activity context;
    /**
     * Receives the position of a tapped card.
     */
    CatAdapterbigCallback callback;

    public CustomListadapter(Activity activity, ArrayList<model> list, CatAdapterbigCallback callback) {
        List = list;
        context = activity;
        this.callback = callback;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public CustomListadapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);
        return new CustomListadapter.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomListadapter.SingleItemRowHolder holder, final int i) {


        try {


            // Holders are recycled, so every bind resets both views; without this a card hidden
            // for one item would stay hidden when the holder shows another.
            holder.frameLayout.setVisibility(View.GONE);
            holder.rl_base.setVisibility(View.VISIBLE);
            mi = List.get(i);
            // Example: an item with iscurrentclick true keeps its slot in the list, but its card
            // is GONE and cannot be tapped.
            if (mi.isIscurrentclick()) {
                holder.rl_base.setVisibility(View.GONE);
            } else {
                holder.rl_base.setVisibility(View.VISIBLE);
            }
            holder.rl_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the position captured when this row was bound.
                    callback.onItemClicked(i);
                }
            });
            holder.tv.setText(mi.getTitle());

            Glide.with(context)
                    .load(mi.getImage_url()) // image url
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.img);
        } catch (Exception e) {
            // Any failure while binding, such as an index past the list's end, is printed and not
            // rethrown, so one bad item does not stop the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (List != null ? List.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tv;
        CardView rl_base;
        ImageView img;
        FrameLayout frameLayout;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tv = (TextView) view.findViewById(R.id.tvName);
            this.rl_base = (CardView) view.findViewById(R.id.rl_base);
            this.img = (ImageView) view.findViewById(R.id.img);
            this.frameLayout = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);

        }

    }

    public interface CatAdapterbigCallback {
        public void onItemClicked(int pos);

    }

    /**
     * Copies products into a fresh list, so later edits to the caller's list do not reach the
     * adapter until setitem is called again; notifyDataSetChanged then rebinds all rows.
     */
    public void setitem(List<model> products, boolean isstoreopen) {
        List = new ArrayList<>();
        List.addAll(products);
        notifyDataSetChanged();

    }
}
