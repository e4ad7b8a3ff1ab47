/*
 * Hosts the exam list fragment for the form passed as the activity parameter, inside the
 * view_mine_exam container. onCreateContent reads the form, and addViewAction passes it to
 * MineExamListFargment.newInstance and shows the result through showFragment.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.dalletro.main.R;
import com.dalletro.main.fragment.MineExamListFargment;

public class MineExamListActivity extends BaseActivity {


    @BindView(R.id.view_mine_exam)
    FrameLayout frameLayout;
    BaseForm form;

    /**
     * 显示Fragment
     *
     * @param fragment 要显示的fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every visible fragment is hidden first, so only the one shown below stays visible.
        for (Fragment oldfragment : getSupportFragmentManager().getFragments()) {
            if (!oldfragment.isHidden()) {
                transaction.hide(oldfragment);
            }
        }
        // The simple class name is the tag, so an instance already added under that tag is shown
        // instead of adding the new one again.
        Fragment existing = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if (!fragment.isAdded() && existing == null) {
            transaction.add(R.id.view_mine_exam, fragment, fragment.getClass().getSimpleName());
        } else {
            // Shows the given instance if it is already added, and otherwise the one found under
            // its tag.
            transaction.show(fragment.isAdded() ? fragment : existing);
        }
        // Nothing is committed once the activity is finishing. commitAllowingStateLoss also
        // permits a commit after state has been saved, and executePendingTransactions applies it
        // before the method returns.
        if (!isFinishing()){
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void addViewAction() {
        // Relies on form having been read in onCreateContent; a null form is passed on unchanged.
        showFragment(MineExamListFargment.newInstance(form));
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_exam_list);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        setTitleContent("我的题库");
        initTitleBack();
        form = (BaseForm) getParam();
    }
}
