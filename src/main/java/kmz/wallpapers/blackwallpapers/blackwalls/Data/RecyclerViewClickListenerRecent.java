/*
 * Receives the tapped card's view together with the post bound to it.
 */
package kmz.wallpapers.blackwallpapers.blackwalls.Data;

import android.view.View;

public interface RecyclerViewClickListenerRecent {
    void onClick(View view, RecentPost recentPost);
}
