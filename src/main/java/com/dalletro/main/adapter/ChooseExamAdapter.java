/*
 * Backs an expandable list with a two-level menu: each MenuB in menus is a group, and its
 * getChildren() list supplies that group's child rows. addMenus appends to the list and setMenus
 * replaces it. Both then call notifyDataSetChanged so the list widget asks again for counts and
 * views. Group and child rows are inflated once by small holder objects that are kept in the
 * view's tag and refilled when the view is reused.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.bean.MenuB;
import com.dalletro.main.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseExamAdapter extends BaseExpandableListAdapter {

    Context context;
    /**
     * Created empty in the constructor and only changed in place afterwards.
     */
    List<MenuB> menus;
    private LayoutInflater inflater;


    public ChooseExamAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        menus = new ArrayList<>();
    }

    public void addMenus(List<MenuB> menus) {
        // Null or empty input appends nothing, but the change notification still fires.
        if (menus != null && menus.size() > 0)
            this.menus.addAll(menus);
        notifyDataSetChanged();
    }

    public void setMenus(List<MenuB> menus) {
        // Because the list is cleared first, passing null or an empty list empties the adapter.
        this.menus.clear();
        if (menus != null && menus.size() > 0)
            this.menus.addAll(menus);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose children list is null reports 0 children. For example, two groups with 3
        // and null children give counts 3 and 0.
        if (menus == null || menus.get(i).getChildren() == null) {
            return 0;
        } else {
            return menus.get(i).getChildren().size();
        }
    }

    @Override
    public Object getGroup(int i) {
        return menus.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return menus.get(i).getChildren().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which matches hasStableIds returning false: an id does not
        // follow its item when the list changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ExamFatherHolder holder;
        MenuB b1 = menus.get(i);
        // A null view means there is nothing to reuse, so a new holder inflates a row and stores
        // itself in the tag. Otherwise the holder is read back from the tag, so a reused view must
        // come from this same method.
        if (view == null) {
            holder = new ExamFatherHolder();
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (ExamFatherHolder) view.getTag();
        }

        holder.nameText.setText(b1.getName());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ExamSonHolder holder;
        MenuB b1 = menus.get(i).getChildren().get(i1);
        if (view == null) {
            holder = new ExamSonHolder();
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (ExamSonHolder) view.getTag();
        }

        holder.nameText.setText(b1.getName());
        // The badge shows only when is_vip is exactly "1"; a null, empty or any other value hides
        // it. Every path sets visibility explicitly because a reused row may still show the badge
        // from its previous child.
        if (!TextUtils.isEmpty(b1.getIs_vip())){
            if (b1.getIs_vip().equals("1")){
                holder.purchasedText.setVisibility(View.VISIBLE);
            }else {
                holder.purchasedText.setVisibility(View.GONE);
            }
        }else {
            holder.purchasedText.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Not static, because its constructor reads the adapter's inflater.
     */
    class ExamFatherHolder {

        private View itemView;
        private TextView nameText;

        ExamFatherHolder() {
            // Inflated with a null parent, so the root's layout_* attributes have no parent to
            // build layout params from.
            itemView = inflater.inflate(R.layout.item_choose_exam_father, null);
            nameText = itemView.findViewById(R.id.txt_choose_father_name);
        }


    }

    class ExamSonHolder {

        private View itemView;
        private TextView nameText;
        private View allButton;
        private TextView purchasedText;


        ExamSonHolder() {
            itemView = inflater.inflate(R.layout.item_choose_exam_son, null);
            nameText = itemView.findViewById(R.id.txt_choose_son_name);
            allButton = itemView.findViewById(R.id.txt_choose_son_all);
            purchasedText = itemView.findViewById(R.id.txt_item_son_purchased);
        }

    }
}
