/* Stand-in for Linkage-RecyclerView's LinkageRecyclerView (library not served here): two linked lists
 * side by side, the group titles on the left and the grouped items on the right. */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.config.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.adapter.config.ILinkageSecondaryAdapterConfig;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The left list (a quarter of the width) has one row per header of the data; the right list has every
 * row of the data, headers included. Tapping a group scrolls its header to the top of the right list;
 * scrolling the right list by hand makes the group of its first visible row the current one.
 */
public class LinkageRecyclerView extends LinearLayout {

    private final RecyclerView mPrimaryList;
    private final RecyclerView mSecondaryList;
    private final List<String> mGroupTitles = new ArrayList<>();
    /**
     * Position in the right list of each group's header, in group order.
     */
    private final List<Integer> mGroupPositions = new ArrayList<>();
    private PrimaryAdapter mPrimaryAdapter;
    private SecondaryAdapter<?> mSecondaryAdapter;
    private boolean mScrollSmoothly = true;
    private boolean mGridMode;
    private int mSelectedGroup;
    /**
     * False from a tap on a group until the user drags the right list, so that a scroll that cannot
     * bring the group to the top (near the end) leaves the tapped group current.
     */
    private boolean mFollowSecondary = true;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrimaryList = new RecyclerView(context);
        mPrimaryList.setLayoutManager(new LinearLayoutManager(context));
        addView(mPrimaryList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        mSecondaryList = new RecyclerView(context);
        mSecondaryList.setLayoutManager(new LinearLayoutManager(context));
        // No sticky header is laid over this list in the stub, while the library keeps the current
        // group's title pinned at the top of the right list.
        addView(mSecondaryList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3f));
        mSecondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mFollowSecondary = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mFollowSecondary) {
                    followSecondary();
                }
            }
        });
    }

    /**
     * Shows the rows (headers and items in display order) and starts at the first group.
     */
    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> linkageItems,
                                                        ILinkagePrimaryAdapterConfig primaryConfig,
                                                        ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        List<BaseGroupedItem<T>> items = new ArrayList<>(linkageItems);
        mGroupTitles.clear();
        mGroupPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                mGroupTitles.add(items.get(i).header);
                mGroupPositions.add(i);
            }
        }
        mSelectedGroup = 0;
        mFollowSecondary = true;
        mPrimaryAdapter = new PrimaryAdapter(primaryConfig);
        mPrimaryList.setAdapter(mPrimaryAdapter);
        mPrimaryList.scrollToPosition(0);
        SecondaryAdapter<T> secondaryAdapter = new SecondaryAdapter<>(items, secondaryConfig);
        mSecondaryAdapter = secondaryAdapter;
        mSecondaryList.setLayoutManager(createSecondaryLayoutManager());
        mSecondaryList.setAdapter(secondaryAdapter);
    }

    /**
     * Whether a tap on a group scrolls the right list smoothly (true) or jumps (false).
     */
    public void setScrollSmoothly(boolean scrollSmoothly) {
        mScrollSmoothly = scrollSmoothly;
    }

    /**
     * Shows the items in columns (the secondary config's grid layout and span count) or one per row.
     */
    public void setGridMode(boolean gridMode) {
        mGridMode = gridMode;
        if (mSecondaryAdapter != null) {
            mSecondaryList.setLayoutManager(createSecondaryLayoutManager());
            mSecondaryAdapter.notifyDataSetChanged();
        }
    }

    private RecyclerView.LayoutManager createSecondaryLayoutManager() {
        if (!mGridMode || mSecondaryAdapter == null) {
            return new LinearLayoutManager(getContext());
        }
        final int spanCount = mSecondaryAdapter.mConfig.getSpanCountOfGridMode();
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mSecondaryAdapter.isHeader(position) ? spanCount : 1;
            }
        });
        return manager;
    }

    private void onGroupClick(int group) {
        setSelectedGroup(group);
        mFollowSecondary = false;
        int target = mGroupPositions.get(group);
        LinearLayoutManager manager = (LinearLayoutManager) mSecondaryList.getLayoutManager();
        if (mScrollSmoothly) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(target);
            manager.startSmoothScroll(scroller);
        } else {
            manager.scrollToPositionWithOffset(target, 0);
        }
    }

    /**
     * Makes the group of the right list's first visible row current.
     */
    private void followSecondary() {
        LinearLayoutManager manager = (LinearLayoutManager) mSecondaryList.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || mGroupPositions.isEmpty()) {
            return;
        }
        int group = 0;
        for (int i = 0; i < mGroupPositions.size() && mGroupPositions.get(i) <= first; i++) {
            group = i;
        }
        if (group != mSelectedGroup) {
            setSelectedGroup(group);
            mPrimaryList.scrollToPosition(group);
        }
    }

    private void setSelectedGroup(int group) {
        int old = mSelectedGroup;
        mSelectedGroup = group;
        mPrimaryAdapter.notifyItemChanged(old);
        mPrimaryAdapter.notifyItemChanged(group);
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        private final ILinkagePrimaryAdapterConfig mConfig;

        PrimaryAdapter(ILinkagePrimaryAdapterConfig config) {
            mConfig = config;
        }

        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mConfig.getLayoutId(), parent, false);
            final LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view,
                    mConfig.getGroupTitleViewId(), mConfig.getRootViewId());
            holder.getLayoutGroup().setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onGroupClick(position);
                mConfig.onItemClick(holder, v, mGroupTitles.get(position));
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            String title = mGroupTitles.get(position);
            holder.getGroupTitle().setText(title);
            mConfig.onBindViewHolder(holder, position == mSelectedGroup, title);
        }

        @Override
        public int getItemCount() {
            return mGroupTitles.size();
        }
    }

    private class SecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_LINEAR = 1;
        private static final int TYPE_GRID = 2;

        private final List<BaseGroupedItem<T>> mItems;
        private final ILinkageSecondaryAdapterConfig<T> mConfig;

        SecondaryAdapter(List<BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
            mItems = items;
            mConfig = config;
        }

        boolean isHeader(int position) {
            return mItems.get(position).isHeader;
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return TYPE_HEADER;
            }
            return mGridMode ? TYPE_GRID : TYPE_LINEAR;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                View view = inflater.inflate(mConfig.getHeaderLayoutId(), parent, false);
                return new LinkageSecondaryHeaderViewHolder(view, mConfig.getHeaderTextViewId());
            }
            boolean grid = viewType == TYPE_GRID;
            View view = inflater.inflate(grid ? mConfig.getGridLayoutId() : mConfig.getLinearLayoutId(), parent, false);
            return new LinkageSecondaryViewHolder(view, grid);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseGroupedItem<T> item = mItems.get(position);
            if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                ((LinkageSecondaryHeaderViewHolder) holder).getHeaderText().setText(item.header);
            } else {
                mConfig.onBindViewHolder((LinkageSecondaryViewHolder) holder, item);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
