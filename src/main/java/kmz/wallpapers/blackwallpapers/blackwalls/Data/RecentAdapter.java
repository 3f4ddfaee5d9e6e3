/*
 * Shows a list of RecentPost items as image cards in a RecyclerView and passes taps to a listener
 * the caller supplies. onCreateViewHolder inflates the card layout and makes the whole card
 * clickable. onBindViewHolder hands the post at each position to its holder, which keeps it and
 * has Glide load its medium cover into the card image. The constructor's list is stored by
 * reference and getItems returns that same object, so edits made through it change what is shown
 * once the RecyclerView is notified.
 */
package kmz.wallpapers.blackwallpapers.blackwalls.Data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kmz.wallpapers.blackwallpapers.blackwalls.R;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {

    private ArrayList<RecentPost> recent;
    private Context recentContext;

    private RecyclerViewClickListenerRecent mClickListener;

    /**
     * Keeps the given list itself, not a copy; the context is used for every Glide load.
     */
    public RecentAdapter(ArrayList<RecentPost> recentPosts, Context context, RecyclerViewClickListenerRecent clickListener) {
        recent = recentPosts;
        recentContext = context;
        this.mClickListener = clickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The post most recently bound to this holder, kept so a tap reports whatever the recycled
         * view currently shows.
         */
        RecentPost recent;
        private ProgressBar pbLoadingList;
        ImageView image_medium;
        ImageView premiumTag;

        LinearLayout newWalls;

        public ViewHolder(View itemView) {
            super(itemView);
            image_medium = itemView.findViewById(R.id.image_medium);
            // The whole card, not just the image, receives taps.
            itemView.setOnClickListener(this);
        }

        /**
         * The RequestOptions builder calls change this options object in place, so their
         * discarded results still apply to the load.
         */
        @SuppressLint("CheckResult")
        void bindModel(RecentPost recentPost) {

            recent = recentPost;
            RequestOptions options = new RequestOptions();
            // ALL caches both the original and the transformed bitmap on disk; centerCrop fills
            // the image view and crops any overflow.
            options.diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop();
            Glide.with(recentContext).asBitmap().load(recent.getCat_cover_medium())
                    .apply(options).into(image_medium);

        }

        @Override
        public void onClick(View view) {
            // Passes the bound post directly, so the listener needs no position lookup in the
            // list.
            mClickListener.onClick(view, recent);
        }

    }

    @Override
    public RecentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.image_cardview, viewGroup, false);
        return new RecentAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindModel(recent.get(i));
    }


    @Override
    public int getItemCount() {
        return recent.size();
    }

    /**
     * Returns the backing list, not a copy.
     */
    public ArrayList<RecentPost> getItems() {
        return recent;
    }
}
