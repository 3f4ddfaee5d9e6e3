/*
 * Checks RecentAdapter inside a Robolectric activity with native graphics. The constructor fills a
 * two-post list from PNG test resources, attaches the adapter to a vertical RecyclerView and
 * drains the main looper so the first layout happens. drawnColor polls a row until its image view
 * holds a bitmap, and the tests compare that bitmap's corner pixel with an expected color.
 */
package kmz.wallpapers.blackwallpapers.blackwalls.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final ArrayList<RecentPost> posts = new ArrayList<>();
    private RecentPost tapped;
    /**
     * The click callback stores whichever post it reports, for the tap test to read back.
     */
    private final RecentAdapter adapter = new RecentAdapter(posts, activity, (view, post) -> tapped = post);

    public RecentAdapterTest() {
        posts.add(post("red"));
        posts.add(post("blue"));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Without this idle, no layout runs and the tap test's findViewHolderForAdapterPosition
        // would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecentPost post(String name) {
        // The post's string is the file path of a classpath PNG, e.g. "red" resolves "/red.png".
        return new RecentPost(RecentAdapterTest.class.getResource("/" + name + ".png").getPath());
    }

    private int drawnColor(int position) throws InterruptedException {
        list.scrollToPosition(position);
        // Up to 500 rounds 10 ms apart, about five seconds, since the cover may not be set on the
        // first pass.
        for (int i = 0; i < 500; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            ImageView card = holder == null ? null : (ImageView) holder.itemView;
            if (card != null && card.getDrawable() instanceof BitmapDrawable) {
                Bitmap cover = ((BitmapDrawable) card.getDrawable()).getBitmap();
                // The bitmap must match the view's size, which is how the center crop is checked.
                assertEquals(card.getWidth() + "x" + card.getHeight(), cover.getWidth() + "x" + cover.getHeight());
                return cover.getPixel(0, 0);
            }
        }
        throw new AssertionError("no cover at " + position);
    }

    @Test
    public void showsCoversCenterCroppedAndFollowsTheList() throws InterruptedException {
        assertEquals(Color.RED, drawnColor(0));
        assertEquals(Color.BLUE, drawnColor(1));
        // Expects the list returned by getItems to be the one the adapter reads after
        // notifyDataSetChanged.
        adapter.getItems().add(post("green"));
        adapter.notifyDataSetChanged();
        assertEquals(Color.GREEN, drawnColor(2));
    }

    @Test
    public void tapReportsThePostTheCardShowsNow() {
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        assertSame(posts.get(1), tapped);
        // Rebinding the same holder to position 0 must change what its click reports.
        adapter.onBindViewHolder((RecentAdapter.ViewHolder) list.getChildViewHolder(second), 0);
        second.performClick();
        assertSame(posts.get(0), tapped);
    }
}
