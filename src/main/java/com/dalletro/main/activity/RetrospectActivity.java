/*
 * Shows the yesterday-review page with a title, a back arrow and a "go" button. The "go" button
 * only finishes this activity, which returns the user to the screen that opened it. The
 * presenter's getData is started on create, and getDataSucceed leaves the screen as it is.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.iview.IRetrospectView;
import com.dalletro.main.presenter.RetrospectPresenter;

/**
 * 昨日回顾：首页点"昨日"而昨天没有做过题时打开此页；"去"按钮回到首页去做题。
 */
public class RetrospectActivity extends BaseActivity implements IRetrospectView {
    @BindView(R.id.txt_go)
    TextView txt_go;
    private RetrospectPresenter presenter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RetrospectPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_retrospect);
        super.onCreateContent(savedInstanceState);
        // Binding has to follow setContentView, so that txt_go refers to a view in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitleContent("昨日回顾");
        initTitleBack();
        txt_go.setOnClickListener(v -> finish());
        presenter.getData();
    }

    @Override
    public void getDataSucceed() {
    }
}
