package com.lorravio.fmm.fragment.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorravio.fmm.R;
import com.lorravio.fmm.databinding.AdapterSelectImageGridItemBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for a refund (layout adapter_select_image_grid_item): one cell per
 * picture with a delete mark, followed by an "add" cell while fewer than the maximum are picked.
 * <p>
 * The adapter works on the list given to {@link #setSelectList(List)} itself, so a picture deleted
 * here is gone from the caller's list too.
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    /**
     * Told when the "add" cell is tapped (open the picker).
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Told when a picture cell is tapped.
     */
    public interface OnItemClickListener {
        /**
         * @param position index of the picture in the selected list
         */
        void onItemClick(int position, View v);
    }

    private final Context mContext;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private int mSelectMax = 9;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * The pictures to show (kept by reference).
     */
    public void setSelectList(List<LocalMedia> selectList) {
        mSelectList = selectList == null ? new ArrayList<>() : selectList;
    }

    /**
     * Most pictures; the "add" cell disappears once they are picked.
     */
    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private int pictureCount() {
        return Math.min(mSelectList.size(), mSelectMax);
    }

    @Override
    public int getItemCount() {
        int count = pictureCount();
        return count < mSelectMax ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= pictureCount() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectImageGridItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterSelectImageGridItemBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            Glide.with(mContext).clear(binding.ivSelectPic);
            binding.ivSelectPic.setImageResource(R.drawable.fmm_ic_select_image_add);
            binding.llDelete.setVisibility(View.INVISIBLE);
            binding.llDelete.setOnClickListener(null);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = mSelectList.get(position);
        Glide.with(mContext).load(displayPath(media)).centerCrop().into(binding.ivSelectPic);
        binding.llDelete.setVisibility(View.VISIBLE);
        binding.llDelete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mSelectList.size()) {
                mSelectList.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, getItemCount() - index);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (mOnItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(index, v);
            }
        });
    }

    /**
     * The compressed copy when there is one, else the cropped one, else the original.
     */
    private static String displayPath(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterSelectImageGridItemBinding binding;

        ViewHolder(AdapterSelectImageGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
