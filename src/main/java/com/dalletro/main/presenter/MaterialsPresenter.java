/*
 * Handles examination materials: keyword recommendations, single pages, details, discounts,
 * ordering, and a paged list of related materials. The paged list is driven by refreshMaterials
 * and loadNextPage. Both share loadMoreCallback, the lastPage cursor and the hasMore flag, and
 * both use the menuId set through setMenuId. Every other operation sends one controller request
 * with its own callback and routes success to a different view method, usually with the server's
 * error reason as a toast on failure.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.MaterialsView;

public class MaterialsPresenter extends ProtocolPresenter {
    private MaterialsView view = null;
    private BaseProductApi controller;
    /**
     * Read by refreshMaterials, reloadMaterials and loadNextPage; null until setMenuId is called.
     */
    private String menuId;
    /**
     * The last page delivered to loadMoreCallback, passed back to the controller as the paging
     * cursor. Null means no page has arrived since the last refresh.
     */
    private ExaminationMaterialsP lastPage;
    /**
     * Read only by reloadMaterials; loadMaterialsByKey uses its own parameter, which shadows this
     * field.
     */
    String keyword;


    public MaterialsPresenter(MaterialsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * 加载考试资料优惠信息
     */
    public void loadDiscountInfo(String id) {
        controller.setExaminationMaterialDiscount(id, new DataCallback<MaterialsSetIsDiscountP>() {
            @Override
            public void dataCallback(MaterialsSetIsDiscountP respond) {
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.onDiscountSet(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

    public void loadMaterialsByKey(String keyword) {
        view.startRequestData();
        controller.getRecommendLocation(keyword, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.onRecommendLoaded(respond);
                    }
                }
            }
        });
    }

    /**
     * 获取某页的考试材料列表
     */

    public void loadMaterialsPage(String menuId) {
        view.startRequestData();
        // Success goes to onMaterialsLoaded, as with the paged list, but this path does not update
        // lastPage.
        controller.getExaminationMaterials(menuId, null, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                super.dataCallback(respond);
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.onMaterialsLoaded(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, but the view is read only when a
     * response arrives, after the constructor has set it.
     */
    private DataCallback<ExaminationMaterialsP> reloadCallback = new DataCallback<ExaminationMaterialsP>() {
        @Override
        public void dataCallback(ExaminationMaterialsP respond) {
            view.requestDataFinish();
            if (checkResponse(respond, true)) {
                if (respond.getError() == 0) {
                    view.onDetailLoaded(respond);
                } else {
                    view.showToast( respond.getError_reason());
                }
            }
        }
    };

    /**
     * True from refreshMaterials until the next loadNextPage call, so it marks whether the most
     * recent paged request was a refresh. Example: refreshMaterials sets it to true, and the first
     * loadNextPage sets it to false before checking lastPage, whether or not another page is then
     * requested.
     */
    private boolean hasMore = true;

    public void refreshMaterials(boolean refreshing) {
        hasMore = true;
        if (refreshing) {
            view.startRequestData();
        }
        // With lastPage cleared, a loadNextPage that arrives before the first page comes back
        // finishes the refresh instead of requesting the next page.
        lastPage = null;
        controller.loadRelatedMaterials(menuId, null, loadMoreCallback);
    }

    public void reloadMaterials() {
        // Uses both stored fields with reloadCallback, which passes true to checkResponse and
        // treats getError() == 0 as success.
        controller.loadExaminationMaterialDetail(menuId, keyword, reloadCallback);
    }


    public String getMenuId() {
        return menuId;
    }

    /**
     * 兑换考试资料
     */
    public void exchangeMaterial(String id) {
        view.startRequestData();
        controller.createExaminationMaterialsOrder(id, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.onExchangeSuccess(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

    public void loadMaterialsDetail(String id) {
        // Makes the same controller call as reloadMaterials, but with the given id and a null
        // keyword, and success goes to onDiscountLoaded instead of onDetailLoaded.
        controller.loadExaminationMaterialDetail(id, null, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                super.dataCallback(respond);
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.onDiscountLoaded(respond);
                    }
                }
            }
        });
    }




    DataCallback<ExaminationMaterialsP> loadMoreCallback = new DataCallback<ExaminationMaterialsP>() {
        @Override
        public void dataCallback(ExaminationMaterialsP respond) {
            super.dataCallback(respond);
            view.requestDataFinish();
            // A rejected or error response leaves lastPage unchanged, so a later loadNextPage
            // continues from the previous cursor.
            if (checkResponse(respond, false) && respond.isErrorNone()) {
                lastPage = respond;
                view.onMaterialsLoaded(respond);
            } else {
                view.finishRefresh();
            }

        }
    };

    public boolean hasMore() {
        return hasMore;
    }

    public void loadNextPage() {
        hasMore = false;
        // Stops when no page has arrived yet or the stored page is marked last; finishRefresh lets
        // the view end its refresh or load-more state.
        if (lastPage == null || lastPage.isLastPaged()) {
            view.finishRefresh();
            return;
        }
        controller.loadRelatedMaterials(menuId, lastPage, loadMoreCallback);

    }


}
