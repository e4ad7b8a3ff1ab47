/*
 * Shows the answer page for one question from the fragment_answer layout. The layout is inflated
 * once and kept in rootView. ButterKnife binds the views in onViewCreated and releases them in
 * onDestroyView. Each time the view is created, the options list is refilled with four entries and
 * handed to a new JudgeOptionAdapter on the non-scrolling option list. A click on the
 * error-correction row opens an ErrorCorrectionDialog.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.views.NoScrollListView;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.JudgeOptionAdapter;
import com.dalletro.main.dialog.ErrorCorrectionDialog;
import com.dalletro.main.presenter.SimpleBasePresenter;

import java.util.ArrayList;
import java.util.List;

import com.dalletro.main.iview.IListAnswerView;

public class ListAnswerFragment extends BaseFragment implements IListAnswerView {


    @BindView(R.id.txt_fragment_answer_question_stem)
    TextView txtFragmentAnswerQuestionStem;
    @BindView(R.id.list_fragment_answer_option)
    NoScrollListView listFragmentAnswerOption;
    @BindView(R.id.txt_answer_correct_answer)
    TextView txtAnswerCorrectAnswer;
    @BindView(R.id.txt_answer_correct)
    TextView txtAnswerCorrect;
    @BindView(R.id.txt_answer_explanation)
    TextView txtAnswerExplanation;
    @BindView(R.id.view_answer_correct)
    RelativeLayout viewAnswerCorrect;
    @BindView(R.id.view_answer_error_correction)
    LinearLayout viewAnswerErrorCorrection;
    @BindView(R.id.view_answer_ask_friend)
    LinearLayout viewAnswerAskFriend;
    @BindView(R.id.view_answer_favorite)
    LinearLayout viewAnswerFavorite;
    Unbinder unbinder;
    private View rootView;
    private SimpleBasePresenter presenter;

    /**
     * Backing list for optionAdapter. onViewCreated clears it before refilling it, so it stays at
     * four entries however many times the view is re-created.
     */
    private List<String> options = new ArrayList<>();
    private JudgeOptionAdapter optionAdapter;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static ListAnswerFragment newInstance() {
        Bundle args = new Bundle();
        ListAnswerFragment fragment = new ListAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Creates the SimpleBasePresenter only on the first call, with this fragment as its view;
        // later calls keep the same instance.
        if (presenter == null) {
            presenter = new SimpleBasePresenter(this);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls return the same View instance rather than
        // inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_answer, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, which is the same object as view because onCreateView returned
        // it.
        unbinder = ButterKnife.bind(this, rootView);
        options.clear();
        // Four empty entries give the adapter four items to show.
        options.add("");
        options.add("");
        options.add("");
        options.add("");
        // A new adapter is built each time the view is created, so it always wraps the freshly
        // refilled options list.
        optionAdapter = new JudgeOptionAdapter(getContext(), options);
        listFragmentAnswerOption.setAdapter(optionAdapter);
    }


    @OnClick(R.id.view_answer_error_correction)
    public void onViewAnswerErrorCorrectionClicked() {
        // Each click builds and shows a new dialog on the fragment's current Context.
        new ErrorCorrectionDialog(getContext()).show();
    }

    @OnClick(R.id.view_answer_ask_friend)
    public void onViewAnswerAskFriendClicked() {
    }

    @OnClick(R.id.view_answer_favorite)
    public void onViewAnswerFavoriteClicked() {
    }
}
