/*
 * Collects shared constants: two payment channel identifiers, string keys for user settings and
 * two integer request codes. It holds no state and no methods, only static finals.
 */
package com.app.baseproduct.model.protocol;

public class BaseConstants {


    /**
     * WX_PAY and ALI_PAY hold different values, so either one can be used to tell the two payment
     * channels apart.
     */
    public static final String WX_PAY	= "weixin";
    public static final String ALI_PAY	= "alipay_sdk";  // alipay

    //设置
    public static final String SETTING_AUTO_JUMP               = "pauto_jump";               //自动跳转
    public static final String SETTING_ME_MASTER               = "me_master";                //强制标记
    public static final String SETTING_ALREDY_SELECTED         = "already_selected";               //已选答案
    public static final String SETTING_RECITATION_MODE         = "recitation_mode";          //背诵模式
    public static final String SETTING_EASY_PASS_UP_GUIDANCE   = "easy_pass_up_guidance";    //轻松过上岸智能导航显示
    public static final String SETTING_DAY_PRACTICE_ONE        = "day_practice_one";      //每日一练提醒
    public static final String SETTING_DAY_PRACTICE_TWO        = "day_practice_two";   //每日一练提醒
    public static final String SETTING_NIGHT_MODE              = "night_mode";               //夜间模式
    public static final String SETTING_FONT_SIZE               = "font_size";                //字体设置
    public static final String SETTING_POINT_PREVIEW           = "vip_point_preview";        //知识点预览
    public static final String SETTING_VIP_SUMMARY             = "vip_summary";              //VIP总结

    /**
     * 新增地址
     */
    public static final int  REQUESTCODE_ADDADDRESSACTIVITY = 450;
    /**
     * 请求完善地址
     */
    public static final int REQUESTCODE_PERFECT_ADDRESS = 580;
}
