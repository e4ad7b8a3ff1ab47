/*
 * Holds one ranking result: a self_rank item, several lists of RankItemB, a countdown value, a
 * status code and question data. Values only enter through setters or public fields and leave
 * through getters; there is no logic and no required call order. Unset object fields stay null,
 * while countdown_time and hospital_status read 0, so readers should null-check the lists before
 * iterating.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RankItemB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:排行信息
 */
public class RankInfoP extends BaseListProtocol {

    /**
     * Kept as a long, so values past the int range fit; its unit is not fixed by this class.
     */
    private long countdown_time;
    private int hospital_status;
    private RankItemB self_rank;
    /**
     * A count held as a String, so any arithmetic on it needs parsing first.
     */
    private String week_total_question_num;
    private List<RankItemB> user_ranks;
    /**
     * The getter and setter share this array by reference, so a change made through either side
     * shows up in both.
     */
    private String[] user_question_lists;
    /**
     * follow_list, friends, followed_list and recommend_friends are public, so code can assign
     * them directly without going through the setters.
     */
    public List<RankItemB> follow_list;

    public List<RankItemB> getFollow_list() {
        return follow_list;
    }

    public void setFollow_list(List<RankItemB> follow_list) {
        this.follow_list = follow_list;
    }

    public List<RankItemB> getFriends() {
        return friends;
    }

    public void setFriends(List<RankItemB> friends) {
        this.friends = friends;
    }

    public List<RankItemB> friends;

    public List<RankItemB> getFollowed_list() {
        return followed_list;
    }

    public void setFollowed_list(List<RankItemB> followed_list) {
        this.followed_list = followed_list;
    }

    public List<RankItemB> getRecommend_friends() {
        return recommend_friends;
    }

    public void setRecommend_friends(List<RankItemB> recommend_friends) {
        this.recommend_friends = recommend_friends;
    }

    public List<RankItemB> followed_list;
    public List<RankItemB> recommend_friends;
    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public int getHospital_status() {
        return hospital_status;
    }

    public void setHospital_status(int hospital_status) {
        this.hospital_status = hospital_status;
    }

    public RankItemB getSelf_rank() {
        return self_rank;
    }

    public void setSelf_rank(RankItemB self_rank) {
        this.self_rank = self_rank;
    }

    public String getWeek_total_question_num() {
        return week_total_question_num;
    }

    public void setWeek_total_question_num(String week_total_question_num) {
        this.week_total_question_num = week_total_question_num;
    }

    public List<RankItemB> getUser_ranks () {
        return user_ranks;
    }

    public void setUser_ranks(List<RankItemB>  user_ranks) {
        this.user_ranks = user_ranks;
    }

    public String[] getUser_question_lists() {
        return user_question_lists;
    }

    public void setUser_question_lists(String[] user_question_lists) {
        this.user_question_lists = user_question_lists;
    }
}
