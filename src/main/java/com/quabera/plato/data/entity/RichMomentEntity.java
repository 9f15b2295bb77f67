/*
 * Holds a rich moment that fastjson parses: a list of child entries from the JSON key "child" and
 * one main entry from "main".
 */
package com.quabera.plato.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RichMomentEntity {

    /**
     * The JSON key is "child" though the field is children, so changing the annotation changes
     * what gets parsed.
     */
    @JSONField(name = "child") private List<RichMomentChildEntity> children;
    @JSONField(name = "main") private RichMomentMainEntity main;

    public List<RichMomentChildEntity> getChildren() {
        return children;
    }

    public void setChildren(List<RichMomentChildEntity> children) {
        this.children = children;
    }

    public RichMomentMainEntity getMain() {
        return main;
    }

    public void setMain(RichMomentMainEntity main) {
        this.main = main;
    }
}
