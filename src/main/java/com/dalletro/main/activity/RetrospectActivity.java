package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.iview.IRetrospectView;
import com.dalletro.main.presenter.RetrospectPresenter;

/**
 * 昨日回顾：昨天没有做过的题时首页打开这里，txt_go 回到首页去做题。
 */
public class RetrospectActivity extends BaseActivity implements IRetrospectView {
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
        ButterKnife.bind(this);
        txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl("app://home");
            }
        });
        presenter.getData();
    }

    @Override
    public void getDataSucceed() {
    }
}
