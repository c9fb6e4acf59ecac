/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * A goods item a user keeps in the favourites (data/favorites.json, or added from the goods page).
 */
public class Favorite {

    /** The favourite's own id (the app's favoritesId). */
    public int id;
    public int userId;
    public int goodsId;
    /** When it was added, yyyy-MM-dd HH:mm:ss. */
    public String createTime;
}
