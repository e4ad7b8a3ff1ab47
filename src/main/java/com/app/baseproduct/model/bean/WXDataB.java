/*
 * Holds a QR code image link, an account number and a list of description lines, filled by setters
 * and read by getters.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/*
微信二维码实体
 */
public class WXDataB extends Form {

    private String weixin_qrcode_url;//": "",
    private String weixin_no;
    /**
     * des is null until set and returned by reference, so changes made through the getter alter
     * this bean.
     */
    private List<String> des;


    public List<String> getDes() {
        return des;
    }

    public String getWeixin_no() {
        return weixin_no;
    }

    public String getWeixin_qrcode_url() {
        return weixin_qrcode_url;
    }

    public void setDes(List<String> des) {
        this.des = des;
    }

    public void setWeixin_no(String weixin_no) {
        this.weixin_no = weixin_no;
    }

    public void setWeixin_qrcode_url(String weixin_qrcode_url) {
        this.weixin_qrcode_url = weixin_qrcode_url;
    }
}
