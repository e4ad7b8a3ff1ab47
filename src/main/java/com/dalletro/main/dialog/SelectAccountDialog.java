/*
 * Full-screen dialog that loads a category menu tree from the server and lets the user walk it
 * through three lists: a horizontal row of path tabs, a left list of one level's items and a right
 * list of the chosen item's children. The constructor sizes the window, binds views, creates
 * adapters and starts the request. The callback stores menus, and showDate() rebuilds the path
 * from items already flagged is_selected. Clicks on either list or a tab rewrite the shared titles
 * list and push new item lists into the adapters.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.SubMenuB;
import com.app.baseproduct.model.protocol.MenusNewP;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.R;
import com.dalletro.main.adapter.OneMenuAdapter;
import com.dalletro.main.adapter.SelectAccountTabAdapter;
import com.dalletro.main.adapter.TwoMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountDialog extends Dialog{
    private Context context;
    @BindView(R.id.recy_menu_one)
    RecyclerView recyMenuOne;
    @BindView(R.id.recy_menu_two)
    RecyclerView recyMenuTwo;
    private OneMenuAdapter oneMenuAdapter;
    private TwoMenuAdapter twoMenuAdapter;
    @BindView(R.id.recyclerView_list_subject)
    RecyclerView recyclerViewListSubject;
    private SelectAccountTabAdapter selectAccountTabAdapter;

    private BaseActivity baseActivity;
    /**
     * Top-level menu list from the last successful response; null until then.
     */
    private List<SubMenuB> menus;
    /**
     * Path shown by the tab adapter: each entry pairs a chosen item (its title) with the list it
     * was chosen from (its sub_menus), often followed by an entry with a blank title.
     */
    private List<SubMenuB> titles;
    /**
     * Cursor used by showDate() while descending through selected items.
     */
    private SubMenuB subMenuBZ;

    public SelectAccountDialog(Context context, BaseActivity baseActivity) {
        super(context, R.style.dialog);
        this.context=context;
        this.baseActivity=baseActivity;
        titles=new ArrayList<>();
        setContentView(R.layout.layout_dialog_select_account);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Views and adapters are set up before getDate() fires, because the response handler fills
        // those adapters.
        initConfign();
        findById();
        addAction();
    }

    private void addAction() {
        getDate();
    }


    private void findById() {
        ButterKnife.bind(this);
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewListSubject.setLayoutManager(ms);
        selectAccountTabAdapter = new SelectAccountTabAdapter(context);
        recyclerViewListSubject.setAdapter(selectAccountTabAdapter);
        // Tab click: an entry with no title or a level-0 title is ignored; otherwise the left list
        // shows the entry's sub_menus and the right list the title's children, e.g. the tab for B
        // picked under A shows A's children on the left and B's children on the right.
        selectAccountTabAdapter.setListener((positions, item) -> {
            SubMenuB subMenuB = (SubMenuB) item;
            if (subMenuB.getTitle() == null) {
                return;
            }
            if (subMenuB.getTitle().getLevel() == 0) {
                return;
            }
            oneMenuAdapter.setItems(subMenuB.getSub_menus());
            twoMenuAdapter.setItems(subMenuB.getTitle().getSub_menus());
        });

        oneMenuAdapter = new OneMenuAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyMenuOne.setLayoutManager(linearLayoutManager);
        recyMenuOne.setAdapter(oneMenuAdapter);
        // Left-list click on an item with children: level 0 is ignored, level 1 restarts the path,
        // and deeper levels keep the first level-1 entries and replace the rest.
        oneMenuAdapter.setListener((positions, item) -> {
            SubMenuB subMenuB = (SubMenuB) item;
            if (subMenuB.getSub_menus() != null) {
                int level = subMenuB.getLevel();
                if (level == 0) {
                    return;
                } else {
                    if (level == 1) {
                        // A level-1 pick rebuilds the whole path as this item with the left list
                        // as its siblings, followed by a blank-titled entry.
                        titles.clear();
                        SubMenuB subMenuB1 = new SubMenuB();
                        subMenuB.setiSpleaseSelect(false);
                        subMenuB1.setTitle(subMenuB);
                        subMenuB1.setSub_menus(oneMenuAdapter.getItems());
                        titles.add(subMenuB1);
                        // Trailing entry whose title is a blank SubMenuB, placed after the chosen
                        // item.
                        SubMenuB s = new SubMenuB();
                        s.setTitle(new SubMenuB());
                        titles.add(s);
                        // The children's old selection flags are cleared before they appear in the
                        // right list.
                        cleanUpSelect(subMenuB.getSub_menus());
                        twoMenuAdapter.setItems(subMenuB.getSub_menus());
                    } else {
                        // Keeps entries 0 to level-2, e.g. for level 3 two entries stay, the new
                        // entry goes in at index 2 and the blank entry at index 3.
                        titles = titles.subList(0, level - 1);

                        SubMenuB subMenuB1 = new SubMenuB();
                        subMenuB.setiSpleaseSelect(false);
                        subMenuB1.setTitle(subMenuB);
                        subMenuB1.setSub_menus(oneMenuAdapter.getItems());
                        titles.add(level - 1, subMenuB1);
                        SubMenuB s = new SubMenuB();
                        s.setTitle(new SubMenuB());
                        titles.add(s);
                        cleanUpSelect(subMenuB.getSub_menus());
                        twoMenuAdapter.setItems(subMenuB.getSub_menus());
                    }

                }
            } else {
                changeSub(subMenuB);

            }
            // The tab row is refreshed after every branch except the level-0 return.
            selectAccountTabAdapter.setItems(titles);
        });


        twoMenuAdapter = new TwoMenuAdapter(getContext());
        LinearLayoutManager linearLayoutManager_1 = new LinearLayoutManager(getContext());
        linearLayoutManager_1.setOrientation(LinearLayoutManager.VERTICAL);
        recyMenuTwo.setLayoutManager(linearLayoutManager_1);
        recyMenuTwo.setAdapter(twoMenuAdapter);
        // Right-list click on an item with a non-empty child list: the path is cut to level-1
        // entries and extended with this item. The right list's items then move to the left list
        // and the item's children fill the right list, shifting the view one level deeper.
        twoMenuAdapter.setListener((positions, item) -> {
            SubMenuB subMenuB = (SubMenuB) item;
            if (subMenuB.getSub_menus() != null && subMenuB.getSub_menus().size() > 0) {
                int level = subMenuB.getLevel();
                if (level == 0) {
                    return;
                } else {
                    titles = titles.subList(0, level - 1);
                    SubMenuB subMenuB1 = new SubMenuB();
                    subMenuB.setiSpleaseSelect(false);
                    subMenuB1.setTitle(subMenuB);
                    subMenuB1.setSub_menus(twoMenuAdapter.getItems());
                    titles.add(level - 1, subMenuB1);
                    SubMenuB s = new SubMenuB();
                    s.setTitle(new SubMenuB());
                    titles.add(s);
                    selectAccountTabAdapter.setItems(titles);
                    oneMenuAdapter.setItems(twoMenuAdapter.getItems());

                    cleanUpSelect(subMenuB.getSub_menus());
                    twoMenuAdapter.setItems(subMenuB.getSub_menus());
                }

            } else {
                changeSub(subMenuB);
            }
        });
    }

    /**
     * Clears is_selected on every item so a newly shown level has no preselection; callers check
     * for null before calling, and an empty list does nothing.
     */
    private void cleanUpSelect(List<SubMenuB> list) {
        for (int i = 0; i < list.size(); i++) {
            SubMenuB aS = list.get(i);
            if (aS.isIs_selected()) {
                aS.setIs_selected(false);
            }
        }
    }

    private void changeSub(SubMenuB subMenuB) {

    }

    /**
     * Stretches the window to match the parent in both directions and applies share_animation as
     * its window animation.
     */
    private void initConfign(){
        Window dialogWindow= this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.share_animation);
    }
    /**
     * Shows the loading state, then asks the user controller for the menu tree.
     * requestDataFinish() runs on every callback, including a null response, and a failed response
     * shows its error code as a toast and leaves menus unchanged.
     */
    private void getDate() {
        baseActivity.startRequestData();
        ControllerFactory.getUserController().categoriesMenu(new RequestDataCallback<MenusNewP>() {
            @Override
            public void dataCallback(MenusNewP object) {
                super.dataCallback(object);
                if (object != null) {
                    if (object.isErrorNone()) {
                        menus = object.getMenus();
                        showDate();
                    } else {
                        baseActivity.showToast(object.getError_code());
                    }
                }
                baseActivity.requestDataFinish();
            }
        });
    }

    /**
     * With no top-level item selected, the path is a single entry titled with the first menu and
     * only the left list is filled.
     */
    private void showDate() {
        if (menus != null && menus.size() > 0) {
            if (getSelse() == -1) {
                SubMenuB subNew = new SubMenuB();
                subNew.setSub_menus(menus);
                subNew.setTitle(menus.get(0));
                titles.add(subNew);
                oneMenuAdapter.setItems(menus);
            } else {
                SubMenuB subNew = new SubMenuB();
                subNew.setSub_menus(menus);
                subMenuBZ = menus.get(getSelse());
                subMenuBZ.setiSpleaseSelect(false);
                subNew.setTitle(subMenuBZ);
                titles.add(subNew);
                // follow the selected entries down the menu tree, at most 10 levels deep
                for (int i = 0; i < 10; i++) {
                    // A node without children ends the descent. A node with children but none
                    // selected leaves subMenuBZ unchanged, so the remaining iterations have no
                    // effect.
                    if (subMenuBZ.getSub_menus() == null || subMenuBZ.getSub_menus().size() <= 0) {

                        break;
                    } else if (getSelse(subMenuBZ.getSub_menus()) > -1) {
                        SubMenuB subNew1 = subMenuBZ.getSub_menus().get(getSelse(subMenuBZ.getSub_menus()));
                        subNew1.setiSpleaseSelect(false);
                        // The parent itself becomes the entry: its title is the selected child and
                        // its sub_menus are that child's siblings.
                        subMenuBZ.setTitle(subNew1);
                        titles.add(subMenuBZ);
                        subMenuBZ = subNew1;
                    }

                }
                // Only the deepest chosen item, at the end of the path, gets this flag.
                titles.get(titles.size() - 1).getTitle().setiSpleaseSelect(true);
                selectAccountTabAdapter.setItems(titles);
                // Example: selected A, its selected child B, and B without children give two
                // entries, [A over menus, A titled B], so the left list shows menus and the right
                // list shows A's children. Three or more entries put the last two entries' lists
                // on the left and right.
                if (titles.size() >= 3) {
                    if (titles.get(titles.size() - 2).getSub_menus() != null) {
                        oneMenuAdapter.setItems(titles.get(titles.size() - 2).getSub_menus());
                    }
                    if (titles.get(titles.size() - 1).getSub_menus() != null) {
                        twoMenuAdapter.setItems(titles.get(titles.size() - 1).getSub_menus());
                    }
                } else if (titles.size() == 2) {
                    oneMenuAdapter.setItems(menus);
                    if (titles.get(1).getSub_menus() != null) {
                        twoMenuAdapter.setItems(titles.get(1).getSub_menus());
                    }
                } else {
                    oneMenuAdapter.setItems(menus);
                }
            }
            selectAccountTabAdapter.setItems(titles);
        }

    }

    /**
     * Index of the first top-level menu flagged is_selected, or -1 when none is; menus must be
     * non-null.
     */
    private int getSelse() {
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).isIs_selected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan over a given list; an empty list yields -1.
     */
    private int getSelse(List<SubMenuB> l) {
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).isIs_selected()) {
                return i;
            }
        }
        return -1;
    }
}
