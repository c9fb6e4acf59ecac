/*
 * Shows the user's favourite goods in a list and, in manage mode, lets rows be ticked for bulk
 * actions. Ticks live in mSparseArray, keyed by adapter position, so refresh and leaving manage
 * mode wipe them while loadMore keeps them. Checkbox taps, row taps through updateSelectStatus,
 * and setSelectAll all write that array. refreshAllSelectStatus then works out whether every row
 * is ticked, and onAllSelectStatusChanged reports only real changes to the first listener. The
 * second listener hears every checkbox tap. Until the first refresh, five blank records are shown
 * as placeholder rows.
 */
package com.lorravio.fmm.fragment.mine.collection;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.lorravio.fmm.core.http.entity.collection.CollectionListInfo;
import com.lorravio.fmm.utils.ShowPriceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 收藏列表（支持管理模式多选）
 **/
public class CollectionEditAdapter extends BroccoliRecyclerAdapter<CollectionListInfo.RecordsBean> {
    /**
     * Payload key that updateSelectStatus hands to refreshPartly, and the same key the payload
     * branch of onBindViewHolder looks for to update only the checkbox.
     */
    private static final String KEY_SELECT_STATUS = "key_select_status";
    /**
     * Maps adapter position to ticked state; a position with no entry reads as false, so only
     * touched rows need entries.
     */
    private SparseBooleanArray mSparseArray = new SparseBooleanArray();
    private OnAllSelectStatusChangedListener mListener;
    private OnItemCheckChangeListener mCheckListener;
    private boolean mIsManageMode;
    /**
     * Last all-selected state reported; onAllSelectStatusChanged compares against it to skip
     * repeat notifications.
     */
    private boolean mIsSelectAll;
    private Context mContext;

    public CollectionEditAdapter(Context context, OnAllSelectStatusChangedListener listener, OnItemCheckChangeListener checkListener) {

        // The adapter starts with the five blank records from getEmptyInfo, so rows exist before
        // any data arrives.
        super(getEmptyInfo());
        this.mListener = listener;
        this.mContext = context;
        mCheckListener = checkListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_collection_list_item;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, CollectionListInfo.RecordsBean model, int position) {
        // The frozen label appears only when the record carries a preserved name.
        String preservedName = model.getPreservedName();
        if (preservedName != null) {
            holder.text(R.id.tv_frozen_label, model.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
        } else {
            holder.visible(R.id.tv_frozen_label, View.GONE);
        }
        // goodsImgs is a comma-separated list and only the first entry is shown, e.g.
        // "a.jpg,b.jpg" shows a.jpg.
        String goodsImgs = model.getGoodsImgs();
        String[] split = goodsImgs.split(",");
        //商品名称，简介,单位
        holder.text(R.id.tv_sort_name, model.getGoodsName());
        holder.image(R.id.iv_sort_img, split[0]);
        holder.text(R.id.tv_sort_info, model.getGoodsIntroduce());
        // INVISIBLE rather than GONE keeps the label's space reserved when goodType is not 1.
        holder.visible(R.id.tv_label, model.getGoodType() == 1 ? View.VISIBLE : View.INVISIBLE);
        //商品价格
        String rangePrice = model.getRangePrice();
        // Only the lower bound of the range is shown: "12.5~30" gives "12.5"; a price without "~"
        // is used whole.
        String[] priceRange = rangePrice.split("~");
        new ShowPriceUtils(mContext).initPriceView((LinearLayout) holder.findViewById(R.id.ll_price), priceRange[0]);
        holder.text(R.id.tv_unit, "/" + model.getUnit());

        //仅在管理模式下显示checkbox
        holder.visible(R.id.scb_select, mIsManageMode ? View.VISIBLE : View.GONE);
        //如果是管理模的话
        if (mIsManageMode) {
            // The box is wired only in manage mode. Its state comes from mSparseArray for this
            // position, and the listener is replaced on every bind, so a recycled holder reports
            // for the row it now shows.
            SmoothCheckBox checkBox = holder.findViewById(R.id.scb_select);
            //设置状态
            checkBox.setCheckedSilent(mSparseArray.get(position));
            //状态改变监听事件

            checkBox.setOnCheckedChangeListener((checkBox1, isChecked) -> {
                // Records the tick, re-checks whether every row is ticked, then notifies the item
                // listener on every change.
                mSparseArray.append(position, isChecked);
                refreshAllSelectStatus();
                if (mCheckListener != null) {
                    mCheckListener.onItemSelectStatusChange("改变了");
                }
            });

        }
    }

    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        // Only these four views get Broccoli placeholders; the frozen label, price, type label and
        // checkbox do not.
        broccoli.addPlaceholders(
                holder.findViewById(R.id.tv_sort_name),
                holder.findViewById(R.id.iv_sort_img),
                holder.findViewById(R.id.tv_sort_info),
                holder.findViewById(R.id.tv_unit)
        );
    }


    /**
     * 无payload时全量刷新，否则只刷新选中状态
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through the two-argument onBindViewHolder;
        // otherwise only the keys in the merged change Bundle are applied.
        if (CollectionUtils.isEmpty(payloads)) {
            //全量刷新
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            //增量刷新
            Bundle payload = WidgetUtils.getChangePayload(payloads);
            if (payload == null) {
                return;
            }

            Logger.e("正在进行增量刷新:" + position);
            for (String key : payload.keySet()) {
                //刷新被选中状态
                if (KEY_SELECT_STATUS.equals(key)) {
                    holder.checked(R.id.scb_select, payload.getBoolean(key));
                }
            }
        }
    }

    public void switchManageMode() {
        setManageMode(!mIsManageMode);
    }

    public void setManageMode(boolean manageMode) {
        // Does nothing if the mode is unchanged, so there is no rebind and no listener call.
        if (mIsManageMode != manageMode) {
            mIsManageMode = manageMode;
            // Rebinds every row so the checkboxes appear or disappear; leaving the mode also drops
            // all ticks and reports not-all-selected.
            notifyDataSetChanged();
            // 非管理状态则清空已选项
            if (!mIsManageMode) {
                mSparseArray.clear();
                onAllSelectStatusChanged(false);
            }
        }
    }

    @Override
    public XRecyclerAdapter refresh(Collection<CollectionListInfo.RecordsBean> data) {
        // Old ticks are dropped before the base class swaps the data, because the same positions
        // will hold new records.
        mSparseArray.clear();
        onAllSelectStatusChanged(false);
        return super.refresh(data);
    }

    @Override
    public XRecyclerAdapter loadMore(Collection<CollectionListInfo.RecordsBean> data) {
        // Appended rows start unticked, so the list can no longer be all selected; earlier ticks
        // stay because their positions do not move.
        onAllSelectStatusChanged(false);
        return super.loadMore(data);
    }

    public void enterManageMode(int position) {
        // Ticks this row before switching the mode on, so the rebind shows it already checked.
        mSparseArray.append(position, true);
        setManageMode(true);
    }

    public void updateSelectStatus(int position) {
        // Flips this row's tick (an unset row reads false and becomes true), then redraws only
        // this row's checkbox through a partial refresh.
        mSparseArray.append(position, !mSparseArray.get(position));
        refreshAllSelectStatus();
        refreshPartly(position, KEY_SELECT_STATUS, mSparseArray.get(position));
    }

    private void refreshAllSelectStatus() {    //全选
        // Stops at the first unticked position and reports false; with no rows the loop finds
        // nothing unticked and reports true.
        for (int i = 0; i < getItemCount(); i++) {
            if (!mSparseArray.get(i)) {
                onAllSelectStatusChanged(false);
                return;
            }
        }
        onAllSelectStatusChanged(true);
    }

    public void setSelectAll(boolean selectAll) {
        // Sets mIsSelectAll directly without calling the all-select listener, then ticks every
        // current position or clears them all and rebinds.
        mIsSelectAll = selectAll;
        if (mIsSelectAll) {
            for (int i = 0; i < getItemCount(); i++) {
                mSparseArray.append(i, true);
            }
        } else {
            mSparseArray.clear();

        }
        notifyDataSetChanged();
    }

    public boolean isManageMode() {
        return mIsManageMode;
    }

    /**
     * 全选按钮状态监听
     */
    public void onAllSelectStatusChanged(boolean selectAll) {
        if (mIsSelectAll != selectAll) {
            mIsSelectAll = selectAll;
            if (mListener != null) {
                mListener.onAllSelectStatusChanged(selectAll);
            }
        }
    }

    public List<Integer> getSelectedIndexList() {
        List<Integer> selectedIndexList = new ArrayList<>();
        // Returns ticked positions in ascending order, scanning only positions inside the current
        // item count.
        for (int i = 0; i < getItemCount(); i++) {
            if (mSparseArray.get(i)) {
                selectedIndexList.add(i);
            }
        }
        return selectedIndexList;
    }

    public List<CollectionListInfo.RecordsBean> getSelectedNewInfoList() {
        List<CollectionListInfo.RecordsBean> newsInfolList = new ArrayList<>();
        // Same scan as getSelectedIndexList, but collects the records at the ticked positions.
        for (int i = 0; i < getItemCount(); i++) {
            if (mSparseArray.get(i)) {
                newsInfolList.add(getItem(i));
            }
        }
        return newsInfolList;
    }


    public static List<CollectionListInfo.RecordsBean> getEmptyInfo() {
        List<CollectionListInfo.RecordsBean> cartList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            cartList.add(new CollectionListInfo.RecordsBean());
        }
        return cartList;
    }

    //管理模式全选按钮监听
    public interface OnAllSelectStatusChangedListener {
        /**
         * Called only when the all-selected state actually changes.
         */
        void onAllSelectStatusChanged(boolean isAllSelect);
    }

    //有条目监听
    public interface OnItemCheckChangeListener {
        /**
         * Called after every checkbox tap in a row; the adapter always passes the same fixed text.
         */
        void onItemSelectStatusChange(String state);
    }


}
