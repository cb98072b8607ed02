/*
 * Feeds a RecyclerView grid of chosen pictures and videos plus an add tile. The picture list and
 * selectMax decide the item count and which position is the add tile, and both setters redraw the
 * whole grid. Delete buttons remove entries from that same list in place. Clicks go out through
 * the two listener interfaces; the item listener is optional.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.welvonia.beautifualschool.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择网格: the chosen pictures, each with a delete button, followed by an add tile while
 * fewer than selectMax are chosen. Tapping the add tile calls onAddPicClick(1); tapping a picture
 * calls the item listener with its position and its ImageView.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final OnAddPicClickListener onAddPicClickListener;
    /**
     * setList keeps the given list itself, so deletions made here change the caller's list too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Most pictures allowed before the add tile disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick(int type);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 items, the fourth being the add tile; 9 pictures
        // give 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is always the position just past the last picture. When the list is full no
        // position equals list.size(), so none is an add tile.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout, so binding must reset every part that differs
        // between them.
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            binding.fiv.setImageResource(android.R.drawable.ic_input_add);
            // A recycled holder may have shown a picture, so its delete button and duration are
            // hidden again.
            binding.llDel.setVisibility(View.GONE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.fiv.setOnClickListener(v -> onAddPicClickListener.onAddPicClick(TYPE_ADD));
            return;
        }
        LocalMedia media = list.get(position);
        // Shows the compressed file when there is one, otherwise the original.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        binding.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        // Videos show their duration; pictures clear the text.
        binding.tvDuration.setText(video ? DateUtils.formatDurationTime(media.getDuration()) : "");
        binding.llDel.setVisibility(View.VISIBLE);
        binding.llDel.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, and a stale or
            // out-of-range one is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // Redraws everything, which brings back the add tile once the list drops below
                // selectMax.
                notifyDataSetChanged();
            }
        });
        Glide.with(binding.fiv).load(path).centerCrop().into(binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
