/*
 * Holds a single string, used as a cover image path, fixed at construction and exposed by a
 * getter.
 */
package kmz.wallpapers.blackwallpapers.blackwalls.Data;

public class RecentPost {

    private String cat_cover_medium;

    public RecentPost(String cat_cover_medium) {
        this.cat_cover_medium = cat_cover_medium;
    }

    public String getCat_cover_medium() {
        return cat_cover_medium;
    }
}
