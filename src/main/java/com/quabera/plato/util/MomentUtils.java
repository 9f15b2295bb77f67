/*
 * Builds MomentContentModel values for publishing or showing a moment, either from a rich moment
 * tree or from a parsed link, and formats the size and node count shown for a moment. The two
 * builders share no state. Each returns a new content object with a MomentFileModel attached, even
 * when none of the file fields are filled. Instances come from the injected no-argument
 * constructor.
 */
package com.quabera.plato.util;

import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentFileModel;
import com.quabera.plato.model.moment.UrlInfoModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;

import java.math.BigDecimal;

import javax.inject.Inject;

public class MomentUtils {

    @Inject
    public MomentUtils() {
    }

    /**
     * build the moment content
     */
    public MomentContentModel buildMomentContent(RichMomentModel richMoment) {
        MomentContentModel momentContent = new MomentContentModel();
        NodeModel root = richMoment.getRoot();
        // A root with no children and no music is published as a plain photo, and the tree is not
        // attached. Anything else becomes RICH and carries the whole tree.
        if ((root.getChildren() == null || root.getChildren().size() == 0) &&
                richMoment.getMusic() == null) {
            momentContent.setContentType(MomentContentModel.Type.PHOTO);
        } else {
            momentContent.setContentType(MomentContentModel.Type.RICH);
            momentContent.setRichMoment(richMoment);
        }

        MomentFileModel file = new MomentFileModel();
        // Both branches take the file from the root's media, so the root must be non-null and hold
        // an RMImageModel, or the cast throws.
        RMImageModel imageModel = (RMImageModel) richMoment.getRoot().getMedia();
        file.setUrl(imageModel.getPath());
        file.setWidth(imageModel.getWidth());
        file.setHeight(imageModel.getHeight());
        momentContent.setFile(file);
        return momentContent;
    }

    public MomentContentModel buildMomentContent(UrlInfoModel urlInfo) {
        MomentContentModel content = new MomentContentModel();
        MomentFileModel file = new MomentFileModel();
        // A null type throws here, because switching on a null enum raises NullPointerException.
        // MUSIC fills only URLs and no size, TEXT leaves the file empty, and VIDEO uses the image
        // as cover and the media as content. Unmatched types fall back to TEXT.
        switch (urlInfo.getType()) {
            case IMAGE:
                content.setContentType(MomentContentModel.Type.PHOTO);
                file.setUrl(urlInfo.getImageUrl());
                file.setWidth(urlInfo.getImageWidth());
                file.setHeight(urlInfo.getImageHeight());
                break;
            case MUSIC:
                content.setContentType(MomentContentModel.Type.AUDIO);
                file.setUrl(urlInfo.getMediaUrl());
                file.setContentUrl(urlInfo.getMediaUrl());
                break;
            case TEXT:
                content.setContentType(MomentContentModel.Type.TEXT);
                break;
            case VIDEO:
                content.setContentType(MomentContentModel.Type.VIDEO);
                file.setUrl(urlInfo.getImageUrl());
                file.setWidth(urlInfo.getImageWidth());
                file.setHeight(urlInfo.getImageHeight());
                file.setContentUrl(urlInfo.getMediaUrl());
                break;
            default:
                content.setContentType(MomentContentModel.Type.TEXT);
                break;
        }

        content.setFile(file);
        content.setLinkTitle(urlInfo.getTitle());
        content.setLinkUrl(urlInfo.getUrl());
        content.setText(urlInfo.getContent());

        return content;
    }

    /**
     * 格式化文件大小
     */
    public String buildMomentSize(long moment) {
        // Bytes become megabytes rounded half-up to two places. 1572864 gives 1.50 and returns
        // "1.50MB", while 5000 rounds to 0.00 and returns null, as does any size that rounds to
        // zero or below.
        BigDecimal bigDecimal = new BigDecimal(moment / 1024f / 1024f).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.compareTo(BigDecimal.ZERO) == 1 ? bigDecimal.toString() + "MB": null;
    }

    /**
     * 获取moment的子节点总数
     */
    public String buildMomentNodeTotal(MomentContentModel momentContent) {
        return (momentContent == null || momentContent.getRichMoment() == null ||
                momentContent.getRichMoment().getRoot() == null) ? null : String.valueOf(
                RichMomentUtil.getNodeTotal(momentContent.getRichMoment().getRoot()));
    }
}
