/*
 * Shows one chapter question's notes in a dialog that switches between a list panel and an editor
 * panel, and passes add, edit and delete actions to a NotePresenter. onViewCreated builds the
 * adapter, wires the listeners and asks the presenter for the notes. showNote, showNoteTip and
 * showNoteError each reshape the adapter's list, switch back to the list panel and hand the note,
 * with the question type, to the NotesView listener. editingNote decides whether confirming the
 * editor changes an existing note or creates a new one. A main-thread handler created in
 * onActivityCreated carries the delayed focus request, and dismiss clears it.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.model.RuntimeData;
import com.app.ui.ToastManager;
import com.dalletro.main.R;
import com.dalletro.main.adapter.MyEasyNotesAdapter;
import com.dalletro.main.presenter.NotePresenter;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.MyNotesEditView;
import app.mvp.view.NotesView;

public class MyNotesDialogFragment extends DialogFragment implements MyNotesEditView, View.OnClickListener {

    @BindView(R.id.view_my_notes_list)
    View viewMyNotesList;
    @BindView(R.id.image_my_notes_delete)
    ImageView imageMyNotesDelete;
    @BindView(R.id.recy_my_notes)
    RecyclerView recyMyNotes;
    @BindView(R.id.linear_add_notes_bg)
    View linearAddNotesBg;
    @BindView(R.id.edit_erroreaction)
    EditText editErroreaction;
    @BindView(R.id.txt_add_notes_num)
    TextView txtAddNotesNum;
    @BindView(R.id.txt_erroreaction_ture)
    TextView txtErroreactionTure;
    @BindView(R.id.text_add_erroreaction)
    TextView texAddErroreaction;
    @BindView(R.id.view_my_list_all)
    View view_my_list_all;

    /**
     * The question whose notes are shown; when it is null, onViewCreated returns before the
     * adapter, listeners and presenter are set up.
     */
    ChapterQuestionB chapter;
    NotePresenter presenter;
    MyEasyNotesAdapter adapter;
    /**
     * Receives every added, changed or removed note; questionType is passed along with each of
     * these calls and is not read anywhere else.
     */
    NotesView listener;
    int questionType;
    /**
     * Inflated once and kept, so a repeated onCreateView returns the same view tree instead of
     * inflating a new one.
     */
    private View rootView;
    Unbinder unbinder;
    private Handler handler;
    /**
     * Null while the editor creates a new note. startEditing sets it to the note being changed,
     * and the add button clears it again.
     */
    private NotesB editingNote;

    public MyNotesDialogFragment(ChapterQuestionB questionB,NotesView view,int qtype){
        chapter=questionB;
        listener=view;
        questionType=qtype;

    }
    /**
     * Runs through the handler from startEditing, after the editor panel has been made visible.
     */
    private void focusInput() {
        editErroreaction.requestFocus();
        showKeyboard(editErroreaction);
    }
    /**
     * Scans the adapter's current list in order and returns the index of the first note whose id
     * matches, or -1 when the list is null or nothing matches; TextUtils.equals also treats two
     * nulls as equal. Example: ids [a, b, c] searched for b gives 1.
     */
    private int findNotePosition(String noteId) {
        List<NotesB> notes = adapter.getItems();
        if (notes != null) {
            for (int i = 0; i < notes.size(); i++) {
                if (TextUtils.equals(notes.get(i).getNote_id(), noteId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The "删除" button (onConfirm) removes the note; "取消" only closes the dialog.
     */
    private void confirmDelete(NotesB note) {
        // Confirm only sends the removal to the presenter; the adapter's list is left unchanged
        // here and changes only when the presenter calls back.
        TwoButtonDialog.create(getContext())
                .setContent("您确定要删除该条笔记")
                .setConfirmText("删除")
                .setCancelText("取消")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        presenter.removeNote(note.getNote_id());
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows the editor filled with the note's text and the cursor after its last character. Focus
     * and keyboard follow 300 ms later on the handler, and dismiss drops that request if it is
     * still pending.
     */
    private void startEditing(NotesB note) {
        editingNote = note;
        viewMyNotesList.setVisibility(View.GONE);
        linearAddNotesBg.setVisibility(View.VISIBLE);
        editErroreaction.setText(note.getDescribe());
        editErroreaction.setSelection(editErroreaction.getText().toString().length());
        handler.postDelayed(() -> focusInput(), 300);
    }
    private void showKeyboard(EditText editText) {
        // The input service is taken from the activity that RuntimeData reports as current, not
        // from this fragment's own context.
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Needs adapter to exist, so it may only run after onViewCreated has created it.
     */
    private void setupListeners() {
        texAddErroreaction.setOnClickListener(this);
        imageMyNotesDelete.setOnClickListener(this);
        view_my_list_all.setOnClickListener(this);
        txtErroreactionTure.setOnClickListener(this);
        txtErroreactionTure.setSelected(true);
        editErroreaction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 500; for example, 12 characters shows "12/500".
                // The limit is only displayed here, not enforced.
                txtAddNotesNum.setText(s.length() + "/500");
            }
        });
        adapter.setOnNotesEditListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object item) {
                NotesB note=(NotesB) item;
                // Adapter index 0 means edit; any other index opens the delete confirmation.
                if (i == 0) {
                    startEditing(note);
                } else {
                    confirmDelete(note);
                }
            }
        });
    }

    @Override
    public void showMyNotes(MyNotesP p) {
        // adapter is null when chapter was null in onViewCreated. A null or empty result leaves
        // whatever the adapter already shows.
        if (adapter != null) {
            if (p.getUser_notes() != null && p.getUser_notes().size() > 0) {
                adapter.setItems(p.getUser_notes());
            }
        }
    }


    @Override
    public void showNote(NotesB note) {
        // The note is put at the top of the current list, or into a fresh list when the adapter
        // has none.
        List<NotesB> notes = adapter.getItems();
        if (notes != null) {
            notes.add(0, note);
        } else {
            notes = new ArrayList<>();
            notes.add(note);
        }
        adapter.setItems(notes);
        viewMyNotesList.setVisibility(View.VISIBLE);
        linearAddNotesBg.setVisibility(View.GONE);
        listener.showNoteRemoved(note,questionType);
        showToast("笔记添加成功");
    }

    @Override
    public void showNoteTip(String noteId) {
        // Drops the note with that id from the list and reports it through showNoteUpdated; an
        // unknown id changes nothing, and the panels stay as they are.
        int position = findNotePosition(noteId);
        if (position != -1) {
            List<NotesB> notes = adapter.getItems();
            NotesB reset = notes.get(position);
            notes.remove(position);
            adapter.setItems(notes);
            viewMyNotesList.setVisibility(View.VISIBLE);
            linearAddNotesBg.setVisibility(View.GONE);
            listener.showNoteUpdated(reset,questionType);
        }
    }

    /**
     * Removes this fragment first so a repeated call doesn't add it twice, then adds it with its
     * simple class name as the tag. Both commits allow state loss, and any exception is only
     * printed.
     */
    public void showIn(FragmentManager fragmentManager) {
        try {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
            mFragTransaction.add(this, getClass().getSimpleName());
            mFragTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the presenter on first use. onClick and confirmDelete read the field directly, so
     * they depend on onViewCreated having called this.
     */
    protected NotePresenter getPresenter() {
        if (null == presenter) {
            presenter = new NotePresenter(this);
        }
        return presenter;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Drops any focus request still pending from startEditing, so it can't run after the
        // dialog is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showNoteError(String noteId, String errorMsg) {
        // Replaces the matching note's describe with errorMsg and moves that note to the top.
        // Example: ids [a, b, c] with noteId c gives [c, a, b]. An unknown id changes nothing.
        int position = findNotePosition(noteId);
        if (position != -1) {
            List<NotesB> notes = adapter.getItems();
            NotesB reset=notes.get(position);
            notes.remove(position);
            reset.setDescribe(errorMsg);
            notes.add(0,reset);
            adapter.setItems(notes);
            viewMyNotesList.setVisibility(View.VISIBLE);
            linearAddNotesBg.setVisibility(View.GONE);
            listener.showNoteAdded(reset,questionType);
        }

    }

    protected void setupDialogWindow() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Must come before super, because super attaches the content to the dialog, and window
        // features can't be requested after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The WRAP_CONTENT height set here doesn't last: onStart runs afterwards and makes the
        // window fill the screen in both directions.
        setupDialogWindow();
        handler = new Handler(Looper.getMainLooper());

    }
    @Override
    public void onClick(View view) {
        // Both the surrounding area and the close icon hide the keyboard and then dismiss.
        switch (view.getId()) {
            case R.id.view_my_list_all:
            case R.id.image_my_notes_delete:
                hideKeyboard(view);
                dismiss();
                break;
            case R.id.text_add_erroreaction:
                // Clearing editingNote makes the next confirm create a note instead of changing
                // the one edited last.
                editingNote = null;
                viewMyNotesList.setVisibility(View.GONE);
                linearAddNotesBg.setVisibility(View.VISIBLE);
                editErroreaction.requestFocus();
                showKeyboard(editErroreaction);
                break;
            case R.id.txt_erroreaction_ture:
                String noteText = editErroreaction.getText().toString();
                // Empty text only shows a prompt. Otherwise the editor is cleared before the
                // request: an edit sends the note id and text through collectNote, and a new note
                // sends only the text through updateNote. The editor panel stays open until a
                // presenter callback switches panels.
                if (!TextUtils.isEmpty(noteText)) {
                    editErroreaction.setText("");
                    if (editingNote != null) {
                        presenter.collectNote(editingNote.getNote_id(), noteText);
                    } else {
                        presenter.updateNote(noteText);
                    }
                    hideKeyboard(view);
                }else {
                    ToastManager.getInstance().showCenterToast(getContext(), "请输入笔记内容");
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the dialog's default window background with a transparent one, so only the
        // layout itself is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_my_notes_dialog, container, false);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the cached rootView, so the fields point at the same views that onCreateView
        // returned.
        unbinder = ButterKnife.bind(this, rootView);
        if (chapter == null) {
            return;
        }
        adapter = new MyEasyNotesAdapter(getContext(), chapter.getId());
        recyMyNotes.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyMyNotes.setLayoutManager(manager);
        setupListeners();
        // The chapter is given to the presenter before the notes are requested.
        getPresenter().setChapterQuestion(chapter);
        getPresenter().loadNotes();
    }

    @Override
    public void showToast(String hint) {
        // A null or empty hint shows nothing.
        if (!TextUtils.isEmpty(hint)) {
            ToastManager.getInstance().showCenterToast(getContext(), hint);
        }

    }


}
