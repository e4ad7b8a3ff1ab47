/*
 * Shows a vertical list of SubMenuB items that were passed in through the arguments under the key
 * "subMenuB". onCreateView reads the list each time, and onViewCreated runs afterwards to bind the
 * views, attach a OneMenuAdapter to recyMenuOne and hand it the list. Binding is released in
 * onDestroyView.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.SubMenuB;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.OneMenuAdapter;

import java.io.Serializable;
import java.util.List;

public class MenuFragment extends BaseFragment {


    /**
     * Hosts the menu list; the adapter and a vertical LinearLayoutManager are attached in
     * onViewCreated.
     */
    @BindView(R.id.recy_menu_one)
    RecyclerView recyMenuOne;
    @BindView(R.id.recy_menu_two)
    RecyclerView recyMenuTwo;

    private Unbinder unbinder;

    private OneMenuAdapter menuAdapter;
    private List<SubMenuB> menus;

    /**
     * The list is stored as a Serializable, so the list object passed in must implement
     * Serializable, such as an ArrayList, or the cast fails. A null list is stored as null and
     * later skipped by updateMenuAdapter.
     */
    public static MenuFragment newInstance(List<SubMenuB> subMenuBS) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putSerializable("subMenuB", (Serializable) subMenuBS);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // cachedRootView is inflated once and reused on later onCreateView calls.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.fragment_menu, container, false);
        }
        // Expects the fragment to have been built by newInstance, which always sets the arguments.
        // The value is read here so that menus is set before onViewCreated uses it.
        menus = (List<SubMenuB>) getArguments().getSerializable("subMenuB");
        return cachedRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to cachedRootView, which is the view returned by onCreateView.
        unbinder = ButterKnife.bind(this, cachedRootView);

        // A fresh adapter and layout manager are made on each view creation, then filled from
        // menus below.
        menuAdapter = new OneMenuAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyMenuOne.setLayoutManager(layoutManager);
        recyMenuOne.setAdapter(menuAdapter);

        updateMenuAdapter(menus);
    }

    private void updateMenuAdapter(List<SubMenuB> menus) {
        // Does nothing when no list was passed or before the adapter exists.
        if (menus == null || menuAdapter == null) {
            return;
        }
        menuAdapter.setItems(menus);
    }
}
