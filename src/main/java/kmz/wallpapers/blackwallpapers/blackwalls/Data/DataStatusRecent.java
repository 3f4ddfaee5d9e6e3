/*
 * Callback that delivers either the loaded list of recent posts or the exception that stopped
 * loading them.
 */
package kmz.wallpapers.blackwallpapers.blackwalls.Data;

import java.util.ArrayList;

public interface DataStatusRecent {

    void onSuccess(ArrayList<RecentPost> recentPosts);

    void onError(Exception error);

}
