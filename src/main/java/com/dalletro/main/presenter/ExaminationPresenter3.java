package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.model.protocol.BaseListProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.util.PreferenceUtils;
import app.bridge.DataCallback;
import app.mvp.view.SubjectCallback;

import java.util.ArrayList;
import java.util.List;

public class ExaminationPresenter3 extends CurrentExaminationPresenter {
	private SubjectCallback examinationView;
	private BaseProductApi controller;
	private ExaminationMaterialsP examinationMaterials = new ExaminationMaterialsP();
	private List<ExaminationMaterialsB> materialList = new ArrayList<>();
	/**
	 * The material category sent with every materials request. setCurrentType takes effect only on
	 * the next refresh or loadMore.
	 */
	private String currentType = "recommend";

	public ExaminationPresenter3(SubjectCallback viewCallBack) {
		super(viewCallBack);
		this.examinationView = viewCallBack;
		this.controller = ControllerFactory.getPresenter();
	}

	private void loadRecommend() {
		this.controller.getRecommendProducts(new DataCallback<RecommendP>() {
			public void dataCallback(final RecommendP p) {
				super.dataCallback(p);
				// If the response check fails, the view is told loading ended, so a pull-down
				// indicator does not spin forever.
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.showRecommend(p);
					} else {
						ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
					}
				} else {
					ExaminationPresenter3.this.examinationView.onLoadEnd();
				}
			}
		});
	}

	public String getCurrentType() {
		return currentType;
	}

	public void loadExamDate(final String examId) {
		examinationView.startRequestData();
		controller.changeExamDate(examId, new DataCallback<ExamDateP>() {
			public void dataCallback(final ExamDateP p) {
				super.dataCallback(p);
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.showExamDate(p);
					}
					// This toast runs whenever the check passes, success included.
					// requestDataFinish then always runs, even when the check fails.
					ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
				}
				ExaminationPresenter3.this.examinationView.requestDataFinish();
			}
		});
	}

	public void loadCurrentExamination() {
		examinationView.startRequestData();
		controller.getCurrentExamination(new DataCallback<CurrentExaminationP>() {
			public void dataCallback(final CurrentExaminationP p) {
				super.dataCallback(p);
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.showCurrentExamination(p);
					} else {
						ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
					}
				}
			}
		});
		// The recommend request is sent right after the current-examination request without
		// waiting for it, so the two replies may arrive in either order.
		loadRecommend();
	}

	public void selectExamination(final String id) {
		examinationView.startRequestData();
		controller.changeExamination(id, "", new DataCallback<CurrentExaminationP>() {
			public void dataCallback(final CurrentExaminationP p) {
				super.dataCallback(p);
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.onExaminationSelected();
					} else {
						ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
					}
				}
			}
		});
	}

	private boolean refreshing = false;

	/**
	 * Reads the first-run flag, which defaults to true when unset. It clears the flag only when
	 * consume is true, so callers can peek without using it up.
	 */
	public boolean consumeFirstRun(final boolean consume) {
		final boolean firstRun = PreferenceUtils.getInstance().getBoolean("isFirstRun", true);
		if (firstRun && consume) {
			PreferenceUtils.getInstance().putBoolean("isFirstRun", false);
		}
		return firstRun;
	}

	public boolean isRefreshing() {
		return refreshing;
	}


	/**
	 * Returns true at most once per install: the flag is cleared as soon as it is read as true.
	 */
	public boolean consumeShowStudyingDialog() {
		final boolean showDialog = PreferenceUtils.getInstance().getBoolean("isShowStudyingDialog", true);
		if (showDialog) PreferenceUtils.getInstance().putBoolean("isShowStudyingDialog", false);
		return showDialog;
	}



	public void loadUnreadNum() {
		controller.getUnreadNum(new DataCallback<UnreadNumP>() {
			public void dataCallback(final UnreadNumP p) {
				super.dataCallback(p);
				if (ExaminationPresenter3.this.checkResponse(p, false) && p.isErrorNone()) {
					ExaminationPresenter3.this.examinationView.showUnreadNum(p);
				}
			}
		});
	}

	public void loadMore() {
		refreshing = false;
		// A page is requested only while the server has not marked the last page. Otherwise the
		// view is told loading has ended, and no request is sent.
		BaseListProtocol list = examinationMaterials;
		if (list != null && !list.isLastPaged()) {
			// The same stored protocol object is passed back so the controller can read the
			// current page from it.
			controller.getExaminationMaterials(currentType, examinationMaterials, materialsCallback);
		} else {
			examinationView.onLoadEnd();
		}
	}

	public void loadGeneralStatus() {
		examinationView.startRequestData();
		controller.resetUpPlanTask(new DataCallback<GeneralResultP>() {
			public void dataCallback(final GeneralResultP p) {
				super.dataCallback(p);
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.onGeneralStatusSuccess();
					} else {
						ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
					}
				}
			}
		});
	}

	public void setCurrentType(String currentType) {
		this.currentType = currentType;
	}

	public void loadUserExamination() {
		examinationView.startRequestData();
		controller.getUserExaminations(new DataCallback<UserExaminationP>() {
			public void dataCallback(final UserExaminationP p) {
				super.dataCallback(p);
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				if (ExaminationPresenter3.this.checkResponse(p, false)) {
					if (p.isErrorNone()) {
						ExaminationPresenter3.this.examinationView.showUserExamination(p);
					} else {
						ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
					}
				}
			}
		});
	}

	public void resetCard(final QuestionsForm form) {
		examinationView.startRequestData();
		controller.resetCard(form, new DataCallback<CardResetP>() {
			public void dataCallback(final CardResetP p) {
				super.dataCallback(p);
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				// On a passing check the card is treated as reset and the server's reason is shown
				// as the message, whatever the error code.
				if (ExaminationPresenter3.this.checkResponse(p, false) && p != null) {
					ExaminationPresenter3.this.examinationView.onCardReset();
					ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
				}
			}
		});
	}

	/**
	 * No loading indicator is started here, yet requestDataFinish is called when the reply
	 * arrives.
	 */
	public void submitRequest(final String id) {
		controller.clickBanner(id, new DataCallback<GeneralResultP>() {
			public void dataCallback(final GeneralResultP p) {
				ExaminationPresenter3.this.examinationView.requestDataFinish();
				if (ExaminationPresenter3.this.checkResponse(p, true) && p.getError() != 0) {
					ExaminationPresenter3.this.examinationView.showToast(p.getError_reason());
				}
			}
		});
	}

	/**
	 * One shared callback serves both refresh and load-more. Which one ran is told apart only by
	 * the state that refreshMaterials leaves behind.
	 */
	private DataCallback<ExaminationMaterialsP> materialsCallback = new DataCallback<ExaminationMaterialsP>() {
		public void dataCallback(final ExaminationMaterialsP p) {
			examinationView.requestDataFinish();
			if (checkResponse(p, true)) {
				if (p.getError() == 0) {
					// A null material list in the stored state marks a fresh load, since
					// refreshMaterials sets it to null. Only then is the accumulated list cleared,
					// so later pages append instead of replacing.
					if (examinationMaterials.getExamination_materials() == null) {
						materialList.clear();
					}
					// The response replaces the stored paging state, so the next loadMore
					// continues from the page this reply describes.
					examinationMaterials = p;
					if (p.getExamination_materials() != null) {
						materialList.addAll(p.getExamination_materials());
					}
					examinationView.showExaminationMaterials(p);
				} else {
					examinationView.showToast(p.getError_reason());
				}
			}
		}
	};

	public void refreshMaterials(boolean loadProgress) {
		// This stays true until loadMore runs, so the view can tell a pull-to-refresh result from
		// a next-page result.
		refreshing = true;
		if (loadProgress) {
			examinationView.startRequestData();
		}
		// These three resets come before the request so the shared callback sees a null list and
		// starts over from page zero rather than appending.
		examinationMaterials.setExamination_materials(null);
		examinationMaterials.setCurrent_page(0);
		materialList.clear();
		controller.getExaminationMaterials(currentType, examinationMaterials, materialsCallback);
	}

	public void loadBanner() {
		controller.loadBanners("home", new DataCallback<BannerP>() {
			public void dataCallback(final BannerP p) {
				examinationView.requestDataFinish();
				if (checkResponse(p, true)) {
					if (p.getError() == 0) {
						examinationView.showBanner(p);
						examinationView.showXcxData(p.getXcx_data());
					} else {
						examinationView.showToast(p.getError_reason());
					}
				}
			}
		});
	}

	public ExaminationMaterialsP getExaminationMaterials() {
		return examinationMaterials;
	}
}
