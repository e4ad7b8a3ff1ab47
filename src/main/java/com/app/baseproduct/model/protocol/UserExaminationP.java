/*
 * Wraps one list of UserExaminationB under user_examinations; the list is stored and returned by
 * reference, so edits made through the getter change this object.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.UserExaminationB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class UserExaminationP extends BaseListProtocol {

    private List<UserExaminationB> user_examinations;

    public List<UserExaminationB> getUser_examinations() {
        return user_examinations;
    }

    public void setUser_examinations(List<UserExaminationB> user_examinations) {
        this.user_examinations = user_examinations;
    }
}
