/*
 * Backs an AdapterView of picked photo URLs that ends with an add tile. getCount adds one slot
 * after the photos until three photos exist. getView fills each photo slot with a rounded Glide
 * image and a delete button, and turns the trailing slot into the add button. onClick either
 * removes a photo and refreshes, or hands adding to the listener. Photo rows and the add tile
 * share one inflated layout whose two halves are shown or hidden per position, so a recycled view
 * works for either role.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.baseproduct.R;
import com.app.presenter.ImagePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

public class PhotoAdapter extends BaseAdapter implements View.OnClickListener {

  private Context context;
  /**
   * Held by reference, not copied, so a delete removes the item from the list object the caller
   * passed in. It may be null, which getCount treats as zero photos.
   */
  List<String> photos;

  private ItemSelectListener listener;

  ImagePresenter presenter;

  boolean addEnabled;

  public PhotoAdapter(Context context, List<String> list) {
    this.context = context;
    this.photos = list;
    presenter = new ImagePresenter(0);
  }

  public void setListener(ItemSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    // One extra slot for the add button, up to three items in total
    int size;
    if (photos == null) {
      size = 1;
    } else {
      size = photos.size() + 1;
    }
    // Worked counts: a null or empty list gives 1, which is only the add tile. Two photos give 3,
    // with position 2 as the add tile. Three photos give 4, which exceeds 3, so the count falls
    // back to 3 and no add tile appears.
    if (size > 3)
      return photos.size();
    return size;
  }

  @Override
  public Object getItem(int i) {
    // Only valid for photo positions; the add tile sits at index photos.size() and has no element.
    return photos.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    PhotoHolder holder;
    if (null == view) {
      holder = new PhotoHolder();
      view = holder.rootView;
      view.setTag(holder);
    } else {
      holder = (PhotoHolder) view.getTag();
    }

    // Positions below photos.size() are photos; the one position after them, when getCount
    // includes it, is the add tile.
    if (photos != null && i < photos.size()) {
      if (TextUtils.isEmpty(photos.get(i))) {
      } else {
        // RoundedCorners takes its radius in pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(context).load(photos.get(i)).apply(options).into(holder.photoView);
      }
      // The row's position is stored as the delete button's tag and read back in onClick. It is
      // set again on every bind so a recycled view deletes the row it now shows.
      holder.deleteView.setTag(i);
      holder.deleteView.setOnClickListener(this);
      holder.addView.setVisibility(View.GONE);
      holder.addLayout.setVisibility(View.VISIBLE);
    } else {
      holder.addLayout.setVisibility(View.GONE);
      holder.addView.setVisibility(View.VISIBLE);
      // The add tile uses this adapter as its listener; onClick tells it apart from delete by view
      // id.
      holder.addView.setOnClickListener(this);
    }
    return view;
  }

  @Override
  public void onClick(View v) {
    if (R.id.item_img_dialog_photo_x == v.getId()) {
      // The tag is the Integer boxed in getView, and List.remove(int) removes by index.
      // notifyDataSetChanged then rebinds every slot, so later tags shift down by one and the add
      // tile can reappear.
      int position = (int) v.getTag();
      photos.remove(position);
      notifyDataSetChanged();
    } else if (R.id.img_error_ection == v.getId()) {
      if (listener != null) {
        // Adding is left to the listener; this adapter never appends to photos itself.
        listener.onItemSelected(0, 1);
      }
    }
  }


  /**
   * Non-static so its instance initializer can reach the adapter's context. That initializer
   * inflates the row with no parent and looks up its views once per new holder.
   */
  private class PhotoHolder {
    private View rootView;
    private ImageView photoView;
    private ImageView deleteView;
    private RelativeLayout addLayout;
    private ImageView addView;

    {
      rootView = LayoutInflater.from(context).inflate(R.layout.item_dialog_e_book_no_help, null, false);
      photoView = rootView.findViewById(R.id.item_img_dialog_photo);
      deleteView = rootView.findViewById(R.id.item_img_dialog_photo_x);
      addLayout = rootView.findViewById(R.id.relative_error_ection_photo);
      addView = rootView.findViewById(R.id.img_error_ection);
    }
  }
}
