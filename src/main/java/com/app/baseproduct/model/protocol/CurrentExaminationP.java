/*
 * Carries the state of the current examination screen in one response: the current and recommended
 * ExaminationB, question counts and plan progress, daily-exercise figures, several boxes, course
 * lists, menus and an alert. Every method is a plain getter or setter over one field, and none
 * computes one value from another. Counts such as total_question_num and do_question_num are
 * therefore only as consistent as what is set into them. Reference fields start null, int fields 0
 * and boolean fields false until their setters run, so readers see those defaults for any value
 * never set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.CommonB;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.MaterialTagsB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.bean.RecommendCourseB;
import com.app.baseproduct.model.bean.TodayPlanBoxB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * Fields differ in visibility: current_examination, recommend and user_question_lists are
 * package-visible, tab_list is public with no accessor, and the rest are private behind accessors.
 */
public class CurrentExaminationP extends BaseProtocol{

	/**
	 * current_examination and recommend share the ExaminationB type; the field, not the type, says
	 * which role a value has.
	 */
	ExaminationB current_examination;
	ExaminationB recommend;
	/**
	 * question_type_list and the other CommonB lists are stored by reference; the setter keeps the
	 * caller's own list.
	 */
	private List<CommonB> question_type_list;
	//考试模式
	private int exam_mode;
	/**
	 * day_num, total_question_num and do_question_num are separate ints. With 20 total and 5 done,
	 * nothing here yields 15; any remaining count must be worked out from the two getters.
	 */
	private int day_num;
	private int total_question_num;
	private int do_question_num;
	private List<ProductB> course;
	private String user_plan_id;
	private String exam_time_interval;
	private String exam_time_interval_txt;
	/**
	 * Daily-exercise count, success rate and day count are strings while daily_exercise_page is an
	 * int, so numeric use of the first three needs parsing.
	 */
	private String daily_exercise_num;
	private String daily_exercise_success_rate;
	private String daily_exercise_day_num;
	private boolean has_daily_exercise_today;
	private int daily_exercise_page;
	/**
	 * is_show_material is held apart from material_tags, so a true flag with a null or empty list,
	 * or the reverse, is not ruled out here.
	 */
	private List<MaterialTagsB> material_tags;
	private boolean is_show_material;
	private boolean have_yesterday_question;
	/**
	 * plan_do_num is set on its own and is not tied to plan_remain_num by this class.
	 */
	private int plan_do_num;
	//还需做几道昨日计划
	private int plan_remain_num;
	//做题宝盒
	private BoxB daily_exercise_box;
	//活动或限时免费宝盒
	private BoxB box;
	private String explain_url;
	private AlertDataB alert;
	private String check_point_number;
	/**
	 * tab_list can be read or replaced directly on any instance, since it is public and has no
	 * getter or setter.
	 */
	public List<CommonB> tab_list;
	/**
	 * course_list holds CommonB items, unlike course, which holds ProductB, and recommend_course,
	 * a single RecommendCourseB.
	 */
	private List<CommonB> course_list;
	private TodayPlanBoxB today_plan_box;
	/**
	 * activity_box uses the same BoxB type as box and daily_exercise_box; each is an independent
	 * reference.
	 */
	private BoxB activity_box;
	private RecommendCourseB recommend_course;
	/**
	 * getUser_question_lists returns the stored array itself, so a caller changing an element
	 * changes what this object holds.
	 */
	String[] user_question_lists;
	private List<CommonB> recommend_menus;
	/**
	 * countdown_day is an int and reads 0 when never set.
	 */
	private int countdown_day;

	public List<CommonB> getRecommend_menus() {
		return recommend_menus;
	}

	public void setRecommend_menus(List<CommonB> recommend_menus) {
		this.recommend_menus = recommend_menus;
	}

	public String[] getUser_question_lists() {
		return user_question_lists;
	}

	public void setUser_question_lists(String[] user_question_lists) {
		this.user_question_lists = user_question_lists;
	}

	public RecommendCourseB getRecommend_course() {
		return recommend_course;
	}

	public void setRecommend_course(RecommendCourseB recommend_course) {
		this.recommend_course = recommend_course;
	}

	public BoxB getActivity_box() {
		return activity_box;
	}

	public void setActivity_box(BoxB activity_box) {
		this.activity_box = activity_box;
	}

	public TodayPlanBoxB getToday_plan_box() {
		return today_plan_box;
	}

	public void setToday_plan_box(TodayPlanBoxB today_plan_box) {
		this.today_plan_box = today_plan_box;
	}

	public String getExam_time_interval() {
		return exam_time_interval;
	}

	public void setExam_time_interval(String exam_time_interval) {
		this.exam_time_interval = exam_time_interval;
	}

	public List<CommonB> getCourse_list() {
		return course_list;
	}

	public void setCourse_list(List<CommonB> course_list) {
		this.course_list = course_list;
	}

	public String getCheck_point_number() {
		return check_point_number;
	}

	public void setCheck_point_number(String check_point_number) {
		this.check_point_number = check_point_number;
	}

	public BoxB getBox() {
		return box;
	}

	public void setBox(BoxB box) {
		this.box = box;
	}

	public AlertDataB getAlert() {
		return alert;
	}

	public void setAlert(AlertDataB alert) {
		this.alert = alert;
	}

	public int getPlan_do_num() {
		return plan_do_num;
	}

	public void setPlan_do_num(int plan_do_num) {
		this.plan_do_num = plan_do_num;
	}

	public int getPlan_remain_num() {
		return plan_remain_num;
	}

	public void setPlan_remain_num(int plan_remain_num) {
		this.plan_remain_num = plan_remain_num;
	}

	public BoxB getDaily_exercise_box() {
		return daily_exercise_box;
	}

	public void setDaily_exercise_box(BoxB daily_exercise_box) {
		this.daily_exercise_box = daily_exercise_box;
	}

	public boolean isIs_show_material() {
		return is_show_material;
	}

	public void setIs_show_material(boolean is_show_material) {
		this.is_show_material = is_show_material;
	}

	public boolean isHave_yesterday_question() {
		return have_yesterday_question;
	}

	public void setHave_yesterday_question(boolean have_yesterday_question) {
		this.have_yesterday_question = have_yesterday_question;
	}

	public String getDaily_exercise_day_num() {
		return daily_exercise_day_num;
	}

	public void setDaily_exercise_day_num(String daily_exercise_day_num) {
		this.daily_exercise_day_num = daily_exercise_day_num;
	}

	public List<MaterialTagsB> getMaterial_tags() {
		return material_tags;
	}

	public void setMaterial_tags(List<MaterialTagsB> material_tags) {
		this.material_tags = material_tags;
	}

	public int getDaily_exercise_page() {
		return daily_exercise_page;
	}

	public void setDaily_exercise_page(int daily_exercise_page) {
		this.daily_exercise_page = daily_exercise_page;
	}

	public String getDaily_exercise_num() {
		return daily_exercise_num;
	}

	public void setDaily_exercise_num(String daily_exercise_num) {
		this.daily_exercise_num = daily_exercise_num;
	}

	public String getDaily_exercise_success_rate() {
		return daily_exercise_success_rate;
	}

	public void setDaily_exercise_success_rate(String daily_exercise_success_rate) {
		this.daily_exercise_success_rate = daily_exercise_success_rate;
	}

	public boolean isHas_daily_exercise_today() {
		return has_daily_exercise_today;
	}

	public void setHas_daily_exercise_today(boolean has_daily_exercise_today) {
		this.has_daily_exercise_today = has_daily_exercise_today;
	}

	public String getExam_time_interval_txt() {
		return exam_time_interval_txt;
	}

	public void setExam_time_interval_txt(String exam_time_interval_txt) {
		this.exam_time_interval_txt = exam_time_interval_txt;
	}

	public List<ProductB> getCourse() {
		return course;
	}

	public void setCourse(List<ProductB> course) {
		this.course = course;
	}

	public String getUser_plan_id() {
		return user_plan_id;
	}

	public void setUser_plan_id(String user_plan_id) {
		this.user_plan_id = user_plan_id;
	}

	public int getDay_num() {
		return day_num;
	}

	public void setDay_num(int day_num) {
		this.day_num = day_num;
	}

	public int getTotal_question_num() {
		return total_question_num;
	}

	public void setTotal_question_num(int total_question_num) {
		this.total_question_num = total_question_num;
	}

	public int getDo_question_num() {
		return do_question_num;
	}

	public void setDo_question_num(int do_question_num) {
		this.do_question_num = do_question_num;
	}

	public int getExam_mode() {
		return exam_mode;
	}

	public void setExam_mode(int exam_mode) {
		this.exam_mode = exam_mode;
	}

	public String getExplain_url() {
		return explain_url;
	}

	public void setExplain_url(String explain_url) {
		this.explain_url = explain_url;
	}

	public ExaminationB getCurrent_examination() {
		return current_examination;
	}

	public void setCurrent_examination(ExaminationB current_examination) {
		this.current_examination = current_examination;
	}

	public ExaminationB getRecommend() {
		return recommend;
	}

	public void setRecommend(ExaminationB recommend) {
		this.recommend = recommend;
	}

	public List<CommonB> getQuestion_type_list() {
		return question_type_list;
	}

	public void setQuestion_type_list(List<CommonB> question_type_list) {
		this.question_type_list = question_type_list;
	}

	public int getCountdown_day() {
		return countdown_day;
	}

	public void setCountdown_day(int countdown_day) {
		this.countdown_day = countdown_day;
	}
}
