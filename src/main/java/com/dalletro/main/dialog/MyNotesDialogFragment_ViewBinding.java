/*
 * ButterKnife binding for MyNotesDialogFragment. The constructor looks up each annotated view by
 * id under the given root and stores it in the fragment's package-visible field, and unbind clears
 * those fields again. The fragment's unbinder field holds this object once the fragment is bound.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyNotesDialogFragment_ViewBinding implements Unbinder {
  private MyNotesDialogFragment target;

  @UiThread
  public MyNotesDialogFragment_ViewBinding(MyNotesDialogFragment target, View source) {
    this.target = target;

    // The lookup throws when an id is not found under source. The AsType variants also check the
    // view's class, and both name the field in the error message.
    target.viewMyNotesList = Utils.findRequiredView(source, R.id.view_my_notes_list, "field 'viewMyNotesList'");
    target.imageMyNotesDelete = Utils.findRequiredViewAsType(source, R.id.image_my_notes_delete, "field 'imageMyNotesDelete'", ImageView.class);
    target.recyMyNotes = Utils.findRequiredViewAsType(source, R.id.recy_my_notes, "field 'recyMyNotes'", RecyclerView.class);
    target.linearAddNotesBg = Utils.findRequiredView(source, R.id.linear_add_notes_bg, "field 'linearAddNotesBg'");
    target.editErroreaction = Utils.findRequiredViewAsType(source, R.id.edit_erroreaction, "field 'editErroreaction'", EditText.class);
    target.txtAddNotesNum = Utils.findRequiredViewAsType(source, R.id.txt_add_notes_num, "field 'txtAddNotesNum'", TextView.class);
    target.txtErroreactionTure = Utils.findRequiredViewAsType(source, R.id.txt_erroreaction_ture, "field 'txtErroreactionTure'", TextView.class);
    target.texAddErroreaction = Utils.findRequiredViewAsType(source, R.id.text_add_erroreaction, "field 'texAddErroreaction'", TextView.class);
    target.view_my_list_all = Utils.findRequiredView(source, R.id.view_my_list_all, "field 'view_my_list_all'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotesDialogFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyNotesList = null;
    target.imageMyNotesDelete = null;
    target.recyMyNotes = null;
    target.linearAddNotesBg = null;
    target.editErroreaction = null;
    target.txtAddNotesNum = null;
    target.txtErroreactionTure = null;
    target.texAddErroreaction = null;
    target.view_my_list_all = null;
  }
}
