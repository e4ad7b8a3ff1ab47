/*
 * Keeps app-wide runtime state in one lazily created singleton that extends RuntimeData. The main
 * piece is a list of open Activities: screens register with addActivity and leave with
 * removeActivity(Activity). The finish methods close screens in bulk, picking them by simple class
 * name. Alongside sit flags (night mode, recitation mode, auto jump) and cached protocol objects
 * that other screens read back through the getters.
 */
package com.app.baseproduct.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.model.RuntimeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseRuntimeData extends RuntimeData {
    /**
     * Static, so one value is shared across the class rather than held per instance; nothing in
     * this class reads or writes it.
     */
    public static boolean isRefreshOrder;
    public boolean hasGotToken;//是否已获取token
    private String name;
    /**
     * Starts at 0 until setFont_size is called.
     */
    private int font_size = 0;//字体大小
    private String category_parent_name;
    public QuestionsForm questionsForm;
    /**
     * Created eagerly and has no setter, so the list is non-null throughout this class; entries
     * are appended in registration order and may repeat.
     */
    private List<Activity> activityList = new ArrayList<>(); //存放页面管理
    private boolean isSupportEasy = false; //是否显示智能推荐
    private boolean isRecitationMode = false; //是否背题模式
    private UnreadNumP unreadNumP;
    private boolean isNightMode;  // 是否是夜间模式

    private boolean isAutoJump;//答题跳转
    private CurrentExaminationP currentExaminationP;//保存当前考季信息

    public String getOcrWordsResult() {
        return ocrWordsResult;
    }

    public void setOcrWordsResult(String ocrWordsResult) {
        this.ocrWordsResult = ocrWordsResult;
    }

    /**
     * Cached text of the last OCR result, set and read through the accessors above; null until
     * first set.
     */
    private String ocrWordsResult;//保存ocr识别结果

    private boolean isSummary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live internal list, not a copy, so changes made by callers appear in the tracked
     * set.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public int getFont_size() {
        return font_size;
    }

    public void setCategory_parent_name(String category_parent_name) {
        this.category_parent_name = category_parent_name;
    }

    public String getCategory_parent_name() {
        return category_parent_name;
    }

    //添加activity集合
    public void addActivity(Activity activity) {
        if (this.activityList != null) {
            // The activity is appended even if already present, so it can appear twice and need
            // two removals.
            this.activityList.add(activity);
            // Logs the whole list under the tag "ActivityTAG" on each add, giving the current
            // stack by simple class name.
            for (Activity item : activityList) {
                Log.d("ActivityTAG", item.getClass().getSimpleName());
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (this.activityList != null) {
            // Drops only the first matching entry; does nothing if the activity was never added.
            this.activityList.remove(activity);
        }
    }

    public void removeActivity(String clssNmae) {
        if (this.activityList != null) {
            // Does not take anything off the list: every activity whose simple class name equals
            // the argument is finished, so all instances of that class close.
            for (Activity activity : activityList) {
                if (activity != null && TextUtils.equals(activity.getClass().getSimpleName(), clssNmae)) {
                    activity.finish();
                }
            }
        }
    }

    //判断activity是否在当前
    public boolean isPresenceActivity(String clssNmae) {
        if (this.activityList != null) {
            for (Activity activity : activityList) {
                // Matching uses the simple name only, so classes with the same simple name in
                // different packages count as present.
                if (activity != null && TextUtils.equals(activity.getClass().getSimpleName(), clssNmae)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void finishActivityAll() {
        if (this.activityList == null)
            return;
        // Calls finish on every tracked activity but leaves the list itself unchanged.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }


    public void finishActivityExcept(HashMap<String, String> activityName) {
        if (activityList == null) {
            return;
        }
        for (Activity item : activityList) {
            // Only the map's keys are checked; values are ignored. Example: keys {"MainActivity"}
            // keeps MainActivity instances and finishes all others.
            if (item != null && !activityName.containsKey(item.getClass().getSimpleName())) {
                item.finish();
            }
        }
    }

    public void finishActivityTo(String className) {
        if (activityList == null) {
            return;
        }
        for (Activity item : activityList) {
            // Closes every activity whose name differs, wherever it sits in the list: for [Main,
            // Detail, Pay] and "Main", both Detail and Pay are finished.
            if (item != null && !TextUtils.equals(item.getClass().getSimpleName(), className)) {
                item.finish();
            }
        }
    }

    public boolean isSupportEasy() {
        return isSupportEasy;
    }

    public void setSupportEasy(boolean supportEasy) {
        isSupportEasy = supportEasy;
    }

    public boolean isRecitationMode() {
        return isRecitationMode;
    }

    public void setRecitationMode(boolean recitationMode) {
        isRecitationMode = recitationMode;
    }


    public UnreadNumP getUnreadNumP() {
        return unreadNumP;
    }

    public void setUnreadNumP(UnreadNumP unreadNumP) {
        this.unreadNumP = unreadNumP;
    }


    public boolean isNightMode() {
        return isNightMode;
    }

    public void setNightMode(boolean nightMode) {
        isNightMode = nightMode;
    }


    public CurrentExaminationP getCurrentExaminationP() {
        return currentExaminationP;
    }

    public void setCurrentExaminationP(CurrentExaminationP currentExaminationP) {
        this.currentExaminationP = currentExaminationP;
    }

    public boolean isAutoJump() {
        return isAutoJump;
    }


    public void setAutoJump(boolean autoJump) {
        isAutoJump = autoJump;
    }

    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which the
     * double check below relies on.
     */
    private static volatile BaseRuntimeData instance;

    public static BaseRuntimeData getInstance() {
        // The unlocked check skips synchronization once created; the second check inside the lock
        // stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (BaseRuntimeData.class) {
                if (instance == null) {
                    instance = new BaseRuntimeData();
                }
            }
        }
        return instance;
    }
}
