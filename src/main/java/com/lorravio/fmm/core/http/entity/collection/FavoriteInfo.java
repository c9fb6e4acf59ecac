/*
 * Holds a flag and an id; getFavoritesId returns the id field.
 */
package com.lorravio.fmm.core.http.entity.collection;

public class FavoriteInfo {

    private boolean bl;
    private Integer id;

    public boolean isBl() {
        return bl;
    }

    public Integer getFavoritesId() {
        return id;
    }
}
