/*
 * Home screen contract covering both data callbacks and navigation. Banners, materials, hot
 * products, unread counts, user examinations and examination changes arrive through the callbacks.
 * The goTo methods, gotoDailyPrectice and setCurrentTab move elsewhere in the app.
 * userExaminationsIndex and its success callback both take a View.
 */
package com.dalletro.main.iview;

import android.view.View;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ProductP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserExaminationP;

import java.util.List;

public interface IHomeView extends IBaseView {

	void getBannersSucess(BannerP bannerP);

	///返回福利
	void getDataSucess(ExaminationMaterialsP data);

	void getNoData();

	//热门精选
	void getProductList(ProductP data);

	void userExaminationsIndexSuccess(UserExaminationP p, View view);

	void questionsResetUpPlanTaskSuccess();

	void changeTest();


	/**
	 * Unread counts arrive as UnreadNumP, separate from the other home data.
	 */
	void getNum(UnreadNumP data);

	void onPreDrawListener();

	void homeChangeSuccess();
	void homeChangeExaminationSuccess(CurrentExaminationP p);

	void needRefresh();

	void gotoDailyPrectice();

	void userExaminationsIndex(View view);

    void goToProductDetails(ProductB productB);

    /**
     * Two overloads: one passes a UserExaminationB together with a list of them, the other a
     * single ExaminationB.
     */
    void goToQuestionDetails(UserExaminationB productB, List<UserExaminationB> list);
    void goToQuestionDetails(ExaminationB data);

    void setCurrentTab(int which);

}
