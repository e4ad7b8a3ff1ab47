/*
 * Loads comments for a resource and target in pages and keeps them, accumulated, in commentList
 * for a CommentsView. The ids and the extra key come from the setters and are sent with every
 * request. The last reply, comments, is sent with them, and the shared callback replaces it on
 * each success. refreshComments resets that reply and the list for a fresh start, and
 * loadMoreComments sends the next request unless the last reply is marked as the last page.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.CommentsB;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class CommentsPresenter extends ProtocolPresenter {

    private String resourceId;
    private String targetId;

    private String extraKey;

    private CommentsView view = null;

    private CommentsP comments = new CommentsP();
    private List<CommentsB> commentList = new ArrayList<>();

    private BaseProductApi controller;

    public CommentsPresenter(CommentsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    private void loadComments() {
        controller.loadComments(resourceId, targetId, extraKey, comments, commentsCallback);
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    private DataCallback<CommentsP> commentsCallback = new DataCallback<CommentsP>() {

        @Override
        public void dataCallback(CommentsP obj) {
            view.requestDataFinish();
            if (checkResponse(obj, true)) {
                if (obj.getError() == 0) {
                    // A stored reply with no comment list marks a first page, so leftover entries
                    // are dropped before this reply's comments are added.
                    if (comments.getComments() == null) {
                        commentList.clear();
                    }
                    comments = obj;
                    // A reply with a null list is kept as the new state but not shown.
                    if (obj.getComments() != null) {
                        commentList.addAll(obj.getComments());
                        view.showComments(obj);
                    }
                } else {
                    view.showToast(obj.getError_reason());
                }
            }
        }
    };

    public void refreshComments() {
        // A fresh reply whose comments are null makes the callback treat the next reply as a first
        // page and clear commentList again.
        comments = new CommentsP();
        comments.setComments(null);
        commentList.clear();
        loadComments();
    }

    public List<CommentsB> getCommentList() {
        return commentList;
    }

    public void loadMoreComments() {
        // A null comments does nothing. The last-page toast and requestDataFinish are posted 222
        // ms later rather than run at once. new Handler() binds to the calling thread's Looper, so
        // this must run on a thread that has one, such as the main thread.
        if (comments != null) {
            if (comments.isLastPaged()) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        view.showToast("已经是最后一页了");
                        view.requestDataFinish();
                    }
                }, 222);
            } else {
                loadComments();
            }
        }
    }


    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
