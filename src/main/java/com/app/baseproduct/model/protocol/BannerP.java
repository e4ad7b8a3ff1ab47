/*
 * Extends BaseListProtocol with a list of BannerB entries plus one GroupInformationB in xcx_data.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 广告位
 */
public class BannerP extends BaseListProtocol {
    private List<BannerB> banners;

    /**
     * A single object rather than a list, set independently of banners and null until setXcx_data
     * runs.
     */
    private GroupInformationB xcx_data;

    public List<BannerB> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerB> banners) {
        this.banners = banners;
    }

    public GroupInformationB getXcx_data() {
        return xcx_data;
    }

    public void setXcx_data(GroupInformationB xcx_data) {
        this.xcx_data = xcx_data;
    }
}
