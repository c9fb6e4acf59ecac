/* Stand-in for Linkage-RecyclerView's BaseGroupedItem (library not served here): one row of a
 * LinkageRecyclerView, either a group header or an item. */
package com.kunminx.linkage.bean;

/**
 * A header row carries its group title in {@link #header}; an item row carries its data in
 * {@link #info}. Items belong to the nearest header before them.
 *
 * @param <T> the item data
 */
public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.isHeader = false;
        this.info = info;
    }

    /**
     * Item data: a title and the title of the group it belongs to.
     */
    public static class ItemInfo {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }
    }
}
