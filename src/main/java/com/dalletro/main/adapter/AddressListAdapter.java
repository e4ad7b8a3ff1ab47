/*
 * Backs a ListView of delivery addresses, one row per entry in an adapter-owned copy of the
 * caller's list. getView reuses a row's holder through the view tag and fills in the receiver,
 * mobile and address text. It also picks the check icon and the default tag. If a selected id was
 * given, the check icon marks the address with that id. Otherwise it marks the address whose
 * default status is 1. Each row's edit icon opens the add-address screen with that row's address.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.dalletro.main.R;
import com.dalletro.main.activity.AddressAddActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseAdapter {

  private Context context;

  /**
   * Owned by the adapter: both setters clear it and copy the given list in, so later changes to
   * the caller's list are not seen until a setter is called again; a null list throws at addAll.
   */
  private List<AddressesInfoB> addresses = new ArrayList<>();

  /**
   * Compared as text with String.valueOf(address.getId()); while null or empty, the check icon
   * follows the default status instead.
   */
  private String selectedId;


  public AddressListAdapter(
      Context context) {
    this.context = context;
  }
  /**
   * 跳转到地址编辑页
   */
  private static void openAddressEdit(AddressesInfoB address, View view) {
    ControllerFactory.getController().goTo(
        AddressAddActivity.class, address);
  }
  /**
   * Replaces the rows but keeps any selectedId set earlier, so the same address stays checked if
   * it is still in the new list.
   */
  public void setAddresses(List<AddressesInfoB> list) {
    this.addresses.clear();
    addresses.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Sets rows and selection together so the list is redrawn once with both in place.
   */
  public void setAddressesAndSelection(List<AddressesInfoB> list, String selection) {
    this.addresses.clear();
    this.addresses.addAll(list);
    this.selectedId = selection;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return addresses.size();
  }

  @Override
  public Object getItem(int position) {
    return addresses.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The row index doubles as the id, so ids are not stable across setAddresses calls.
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    AddressItemHolder addressItemHolder;
    // A new row builds and tags its holder; a recycled row gets the holder back from its tag, so
    // the views are looked up once per row.
    if (view == null) {
      addressItemHolder = new AddressItemHolder();
      view = addressItemHolder.rootView;
      view.setTag(addressItemHolder);
    } else {
      addressItemHolder = (AddressItemHolder) view.getTag();
    }
    AddressesInfoB address = addresses.get(position);
    // Empty fields clear the text a reused row had before, so a recycled row does not show another
    // address's name, mobile or detail.
    if (!TextUtils.isEmpty(address.getReceiver_name())) {
      addressItemHolder.receiverNameText.setText(address.getReceiver_name());
    } else {
      addressItemHolder.receiverNameText.setText("");
    }
    if (!TextUtils.isEmpty(address.getMobile())) {
      addressItemHolder.receiverMobileText.setText(address.getMobile());
    } else {
      addressItemHolder.receiverMobileText.setText("");
    }
    // The address line shows only when detail, province and city are all non-empty, and then it
    // shows getAddress() after the label; for example, an empty city gives a blank line even if
    // the detail is set.
    if (!TextUtils.isEmpty(address.getAddress_detail()) && !TextUtils.isEmpty(address
        .getProvince_name()) && !TextUtils.isEmpty(address.getCity_name())) {
      addressItemHolder.addressDetailText.setText("收货地址："+address.getAddress());
    } else {
      addressItemHolder.addressDetailText.setText("");
    }
    // Selection mode: with selectedId "12", only the row whose id is 12 gets the light check icon,
    // and the default tag still follows default status.
    if (!TextUtils.isEmpty(selectedId)) {
      if (TextUtils.equals(selectedId, String.valueOf(address.getId()))) {
        addressItemHolder.pressIcon.setImageResource(R.drawable.icon_check_light);
      } else {
        addressItemHolder.pressIcon.setImageResource(R.drawable.icon_check_normal);
      }
      if (address.getDefault_status() == 1) {
        addressItemHolder.defaultTag.setVisibility(View.VISIBLE);
      } else {
        addressItemHolder.defaultTag.setVisibility(View.GONE);
      }
    } else {
      // No selection: the default address (status 1) gets both the tag and the light check icon,
      // and every other row gets the normal icon with the tag hidden.
      if (address.getDefault_status() == 1) {
        addressItemHolder.defaultTag.setVisibility(View.VISIBLE);
        addressItemHolder.pressIcon.setImageResource(R.drawable.icon_check_light);
      } else {
        addressItemHolder.defaultTag.setVisibility(View.GONE);
        addressItemHolder.pressIcon.setImageResource(R.drawable.icon_check_normal);
      }
    }
    // The listener is set again on every bind so a recycled row edits the address it shows now,
    // not the one it showed before.
    addressItemHolder.editIcon.setOnClickListener(v -> {
      openAddressEdit(address, v);
    });
    return view;
  }

  private class AddressItemHolder {

    private View           rootView;
    private ImageView      pressIcon;
    private TextView       receiverNameText;
    private TextView       receiverMobileText;
    private TextView       defaultTag;
    private TextView       addressDetailText;
    private ImageView      editIcon;

    private AddressItemHolder() {
      // Inflated with no parent, so the layout's root layout attributes are not applied; the
      // ListView assigns its own.
      rootView = LayoutInflater.from(context).inflate(R.layout.item_address_list,
          null);
      pressIcon = (ImageView) rootView.findViewById(R.id.iv_address_press);
      receiverNameText = (TextView) rootView.findViewById(R.id.tv_receiver_name);
      receiverMobileText = (TextView) rootView.findViewById(R.id.tv_receiver_mobile);
      defaultTag = (TextView) rootView.findViewById(R.id.tv_default);
      addressDetailText = (TextView) rootView.findViewById(R.id.tv_address_detail);
      editIcon = (ImageView) rootView.findViewById(R.id.iv_address_edit);
    }

  }

}
