package app.mvp.view;

import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserExaminationP;

import java.util.List;

/**
 * The home page's view: what ExaminationPresenter3 delivers and what the subject popup hands back.
 */
public interface SubjectCallback extends CurrentExaminationView {

    void showRecommend(RecommendP p);

    void showExamDate(ExamDateP p);

    /**
     * An examination was chosen.
     */
    void onExaminationSelected();

    void showUnreadNum(UnreadNumP p);

    /**
     * A general status request succeeded.
     */
    void onGeneralStatusSuccess();

    void showUserExamination(UserExaminationP p);

    /**
     * The answer card was reset.
     */
    void onCardReset();

    /**
     * Exam materials for the home page.
     */
    void showExaminationMaterials(ExaminationMaterialsP p);

    /**
     * The banner items.
     */
    void showBanner(BannerP p);

    void showXcxData(GroupInformationB data);

    /**
     * Loading has ended with nothing more to show: no next page, or a failed request.
     */
    void onLoadEnd();

    /**
     * The subject picked in the popup, with the whole list it came from.
     */
    void selectSubject(UserExaminationB subject, List<UserExaminationB> subjects);

    /**
     * Asks for the subject to be changed.
     */
    void changeSubject();
}
