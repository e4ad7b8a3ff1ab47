/*
 * Shows attached photos as thumbnails, plus a trailing add tile while fewer than three photos are
 * present. getCount decides whether the add tile exists. getView draws a thumbnail with a remove
 * button for positions inside the list and the add tile for the position past its end. onClick
 * either removes a photo and redraws, or asks the callback for a new picture. The photo list is
 * the same object the caller passed in, so removals here change the caller's list directly.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.presenter.ImagePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

import app.mvp.view.PhotoActionListener;

public class ErrorPhotoAdapter extends BaseAdapter implements View.OnClickListener {

    ImagePresenter presenter;
    List<String> photos;//最多显示3个条目
    private Context context;
    private ItemSelectListener listener;
    PhotoActionListener actionCallback;
    boolean canAddPhoto;

    public ErrorPhotoAdapter(Context context, List<String> photos, PhotoActionListener actionCallback, boolean canAddPhoto) {
        this.context = context;
        this.photos = photos;
        this.actionCallback = actionCallback;
        this.canAddPhoto = canAddPhoto;
        presenter = new ImagePresenter(0);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One slot for the add tile plus one per photo. With 2 photos the count is 3 and position
        // 2 is the add tile. With 3 photos the count would be 4, so the method returns 3 and the
        // add tile drops out. With more than 3 photos it returns their full number.
        int count = 1;
        if (photos != null) {
            count += photos.size();
        }
        if (count > 3) {
            return photos.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Only photo positions have an entry here; the add tile position lies past the end of the
        // list.
        return photos.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder = null;
        View rowView = convertView;
        if(convertView == null) {
            holder = new PhotoViewHolder();
            rowView = holder.root;
            rowView.setTag(holder);
        } else holder = (PhotoViewHolder)rowView.getTag();

        // Positions inside the list are thumbnails and the position past the end is the add tile,
        // so the two views swap visibility.
        if (photos != null && position < photos.size()) {
            if (!TextUtils.isEmpty(photos.get(position))) {
                // Each thumbnail loads through Glide with its corners rounded by 5 pixels.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
                // The remove button carries the row position in its tag so onClick knows which
                // entry to drop.
                Glide.with(context).load(photos.get(position)).apply(options).into(holder.photoView);
                //以position作为该减号View的tag
                holder.removeButton.setTag(position);
            }
            holder.removeButton.setOnClickListener(this);

            holder.errorActionView.setVisibility(View.GONE);
            holder.photoContainer.setVisibility(View.VISIBLE);
        } else {
            holder.photoContainer.setVisibility(View.GONE);
            holder.errorActionView.setVisibility(View.VISIBLE);
            holder.errorActionView.setOnClickListener(this);
        }

        return rowView;
    }

    private class PhotoViewHolder {
        View root = LayoutInflater.from(context).inflate(R.layout.item_dialog_error_correction, null, false);
        private ImageView photoView = (ImageView) root.findViewById(R.id.item_img_dialog_photo);
        private ImageView removeButton = (ImageView) root.findViewById(R.id.item_img_dialog_photo_x);
        private RelativeLayout photoContainer = (RelativeLayout) root.findViewById(R.id.relative_error_ection_photo);
        private ImageView errorActionView = (ImageView) root.findViewById (R.id.img_error_ection);
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed to an int and passed to List.remove(int), which removes by index, not
        // by value. Later photos shift down one place, and the redraw rebinds them with their new
        // positions.
        if (v.getId() == R.id.item_img_dialog_photo_x) {
            // 获取tag
            int position = (int) v.getTag();
            // 移除图片
            photos.remove(position);
            notifyDataSetChanged();
        } else if (v.getId() == R.id.img_error_ection) {
            // Adding a picture is handed to the callback; nothing in this adapter appends to the
            // list.
            actionCallback.onPictureRequested();
        }

    }
}
