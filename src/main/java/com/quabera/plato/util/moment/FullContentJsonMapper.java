/*
 * Builds the wire object for a moment's full content from its MomentContentModel. Text and file
 * size always go into the main part. The content type then picks a type code and decides which
 * file, video, audio, rich-node and music fields are copied, and link fields are added last when a
 * link title exists. Only rich content produces child nodes, by flattening the node tree and
 * mapping each node through FullContentChildJsonMapper.
 */
package com.quabera.plato.util.moment;

import android.text.TextUtils;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.util.RichMomentUtil;

import java.util.List;

import javax.inject.Inject;

public class FullContentJsonMapper {

    private FullContentChildJsonMapper fullContentChildJsonMapper;

    @Inject
    public FullContentJsonMapper(FullContentChildJsonMapper fullContentChildJsonMapper) {
        this.fullContentChildJsonMapper = fullContentChildJsonMapper;
    }

    /**
     * 网络传输对象，构建“完整内容”对象，报文以json.
     *
     * @param contentModel 说说实体
     * @return 完整内容json对象
     */
    public FullContentJson transform(MomentContentModel contentModel) {

        FullContentJson fullContentJson = new FullContentJson();

        FullContentMainJson mainJson = new FullContentMainJson();
        mainJson.content = contentModel.getText();// 文本内容
        // Set for every type, even text with no file.
        mainJson.filesize = String.valueOf(contentModel.getSize());

        // getContentType() must be non-null, since switching on a null enum throws. Types not
        // listed fall back to the text code.
        switch (contentModel.getContentType()) {
            case TEXT:
                mainJson.type = FullContentMainJson.TYPE_TEXT;
                break;
            case PHOTO:
                mainJson.type = FullContentMainJson.TYPE_PHOTO;
                // A missing file leaves fileurl and the picture size null, while the type code is
                // still set.
                if (contentModel.getFile() != null) {
                    mainJson.fileurl = contentModel.getFile().getUrl();
                    mainJson.picheight = String.valueOf(contentModel.getFile().getHeight());
                    mainJson.picwidth = String.valueOf(contentModel.getFile().getWidth());
                }
                break;
            case VIDEO:
                mainJson.type = FullContentMainJson.TYPE_VIDEO;
                if (contentModel.getFile() != null) {
                    mainJson.fileurl = contentModel.getFile().getUrl();
                    mainJson.picheight = String.valueOf(contentModel.getFile().getHeight());
                    mainJson.picwidth = String.valueOf(contentModel.getFile().getWidth());
                    // Video adds the stream address. For example, a VIDEO model sends type "6",
                    // fileurl from getUrl() and mediaurl from getContentUrl().
                    mainJson.mediaurl = contentModel.getFile().getContentUrl();
                }
                break;
            case AUDIO:
                mainJson.type = FullContentMainJson.TYPE_AUDIO;
                if (contentModel.getFile() != null) {
                    mainJson.fileurl = contentModel.getFile().getUrl();
                    // Audio sends the same getUrl() value in both fields and no picture size.
                    mainJson.mediaurl = contentModel.getFile().getUrl();
                }
                break;
            case RICH:
                mainJson.type = FullContentMainJson.TYPE_RICH;
                if (contentModel.getFile() != null) {
                    mainJson.fileurl = contentModel.getFile().getUrl();
                    mainJson.picheight = String.valueOf(contentModel.getFile().getHeight());
                    mainJson.picwidth = String.valueOf(contentModel.getFile().getWidth());
                }
                if (contentModel.getRichMoment() != null) {
                    // The node tree is flattened into a list before mapping, and the child order
                    // is the order RichMomentUtil.flatNodeTree returns.
                    List<NodeModel> nodeModels = RichMomentUtil.flatNodeTree(contentModel.getRichMoment().getRoot());
                    fullContentJson.child = fullContentChildJsonMapper.transform(nodeModels); // 子项

                    // Music is read only under a rich moment; without one, the music fields stay
                    // null.
                    if (contentModel.getRichMoment().getMusic() != null) {
                        RMMusicModel music = contentModel.getRichMoment().getMusic();
                        mainJson.musicname = music.getName();
                        mainJson.musicurl = music.getPath();
                        // RECORD maps to MUSIC_TYPE_RECORD; any other music type, including null,
                        // maps to MUSIC_TYPE_MUSIC.
                        if (RMMusic.MusicType.RECORD == music
                                .getType()) {
                            mainJson.musictype = FullContentMainJson.MUSIC_TYPE_RECORD;
                        } else {
                            mainJson.musictype = FullContentMainJson.MUSIC_TYPE_MUSIC;
                        }
                    }
                }
                break;
            default:
                mainJson.type = FullContentMainJson.TYPE_TEXT;
                break;
        }

        // 分享链接处理
        if (!TextUtils.isEmpty(contentModel.getLinkTitle())) {
            // The link URL is copied only when the title is non-empty, and then as is, even if it
            // is empty or null.
            mainJson.linktitle = contentModel.getLinkTitle();
            mainJson.linkurl = contentModel.getLinkUrl();
        }

        fullContentJson.main = mainJson;

        return fullContentJson;
    }

}
