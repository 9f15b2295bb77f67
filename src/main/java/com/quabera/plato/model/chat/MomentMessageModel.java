/*
 * Flattens a moment into six strings (id, nickname, gender, content, type, url), built either from
 * a MomentModel or from an EMMessage's string attributes. The MomentModel path chooses a single
 * content source and fills empty defaults. The EMMessage path reads one named attribute per field,
 * with an empty fallback.
 */
package com.quabera.plato.model.chat;

import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.util.TranslateForHXUtils;
import com.easemob.chat.EMMessage;

/**
 * @ClassName: MomentMessageModel
 * @Description: 朋友圈消息类型
 */

public class MomentMessageModel {
    private String id;
    private String nickname;
    private String gender;
    /* 内容 */
    private String content;
    /* 类型  */
    private String type;

    private String url;

    /**
     * The author must be non-null, or the nickname read throws. Content comes from the forwarded
     * moment when that moment has content, otherwise from the moment itself. If neither has any,
     * content and url are empty and type is "0".
     */
    public MomentMessageModel(MomentModel moment) {

        this.id = moment.getId();

        this.nickname = moment.getAuthor().getNickname();
        this.gender = TranslateForHXUtils.transform(moment.getAuthor().getGender());

        MomentContentModel contentModel = null;
        if (moment.getForwardMoment() != null
                && moment.getForwardMoment().getContent() != null) {
            contentModel = moment.getForwardMoment().getContent();
        } else if (moment.getContent() != null) {
            contentModel = moment.getContent();
        }
        if (contentModel != null) {
            this.content = contentModel.getText();
            this.type = TranslateForHXUtils.transform(contentModel
                    .getContentType());

            // A content without a file gets an empty url rather than null.
            if (contentModel.getFile() != null) {
                this.url = contentModel.getFile().getUrl();
            } else {
                this.url = "";
            }
        } else {
            this.content = "";
            this.type = "0";
            this.url = "";
        }
    }

    /**
     * Each field reads its own attribute key with an empty-string fallback. Gender comes from
     * "moment_sex", and unlike the other constructor, no value passes through TranslateForHXUtils
     * here.
     */
    public MomentMessageModel(EMMessage buffer) {
        this.id = buffer.getStringAttribute("moment_id", "");
        this.nickname = buffer.getStringAttribute("moment_nickname", "");
        this.content = buffer.getStringAttribute("moment_content", "");
        this.gender = buffer.getStringAttribute("moment_sex", "");
        this.type = buffer.getStringAttribute("moment_type", "");
        this.url = buffer.getStringAttribute("moment_url", "");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
