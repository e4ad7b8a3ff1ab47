/*
 * Pairs a list of material tag beans with a show-material flag; the flag defaults to false and the
 * list to null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.MaterialTagsB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ExaminationMaterialsTabP extends BaseProtocol {
    private List<MaterialTagsB> material_tags;
    private boolean is_show_material;

    /**
     * The boolean getter takes the is prefix, which gives isIs_show_material for the
     * is_show_material field.
     */
    public boolean isIs_show_material() {
        return is_show_material;
    }

    public void setIs_show_material(boolean is_show_material) {
        this.is_show_material = is_show_material;
    }

    public List<MaterialTagsB> getMaterial_tags() {
        return material_tags;
    }

    public void setMaterial_tags(List<MaterialTagsB> material_tags) {
        this.material_tags = material_tags;
    }
}
