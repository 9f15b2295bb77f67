/*
 * Turns the parsed FullContentJson of a moment into a MomentContentModel. transform picks a
 * content type from the main block's codes and builds a file model for that type. When child nodes
 * or a music URL are present, it also builds a RichMomentModel: the injected NodeModelMapper maps
 * the nodes, checkRoot adds a fallback root, and RichMomentUtil.buildNodeTree links them.
 */
package com.quabera.plato.model.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentFileModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.util.RichMomentUtil;
import com.quabera.plato.util.moment.FullContentJson;
import com.quabera.plato.util.moment.FullContentMainJson;

import java.util.List;

import javax.inject.Inject;

public class MomentContentModelMapper {
    @Inject
    NodeModelMapper nodeModelMapper;

    @Inject
    public MomentContentModelMapper() {
    }

    @Nullable
    public MomentContentModel transform(@Nullable FullContentJson contentJson, @NonNull String momentId) {
        // Without a main block there is nothing to map, so the method returns null rather than an
        // empty model.
        if (contentJson == null || contentJson.main == null) {
            return null;
        }

        FullContentMainJson main = contentJson.main;
        MomentContentModel view = new MomentContentModel();
        view.setContentType(getMomentContentType(main.type, main.filetype));

        // A missing or non-numeric filesize is skipped and the size keeps its default; "1024" sets
        // 1024, while null or "1.5" is ignored.
        try {
            view.setSize(Integer.valueOf(main.filesize));
        } catch (NumberFormatException ignored) {
        }

        MomentFileModel file;
        // RICH and PHOTO get the photo file built from fileurl and the picture size. VIDEO takes
        // that same file and adds mediaurl as its content URL, AUDIO carries only fileurl as its
        // content URL, and other types such as TEXT get null.
        switch (view.getContentType()) {
            case RICH:
            case PHOTO:
                file = getMomentPhoto(main);
                break;
            case VIDEO:
                file = getMomentPhoto(main);
                file.setContentUrl(main.mediaurl);
                break;
            case AUDIO:
                file = new MomentFileModel();
                file.setContentUrl(main.fileurl);
                break;
            default:
                file = null;
        }
        view.setFile(file);
        view.setText(main.content);

        // A rich model is built when either children or a music URL exist, so a music URL alone is
        // enough to create one.
        if (contentJson.child != null || !TextUtils.isEmpty(main.musicurl)) {
            final RichMomentModel richMomentModel = new RichMomentModel();
            richMomentModel.setId(momentId);
            if (!TextUtils.isEmpty(main.musicurl)) {
                final RMMusicModel musicModel = new RMMusicModel();
                musicModel.setName(main.musicname);
                musicModel.setPath(main.musicurl);
                // Only the exact musictype "report" maps to RECORD; null or any other value means
                // online music.
                if ("report".equals(main.musictype)) {
                    musicModel.setType(RMMusic.MusicType.RECORD);
                } else {
                    musicModel.setType(RMMusic.MusicType.ONLINE_MUSIC);
                }
                richMomentModel.setMusic(musicModel);
            }

            List<NodeModel> nodeModels = nodeModelMapper.transform(contentJson.child);
            checkRoot(nodeModels, main.fileurl);
            richMomentModel.setRoot(RichMomentUtil.buildNodeTree(nodeModels));
            view.setRichMoment(richMomentModel);
        }

        view.setLinkTitle(main.linktitle);
        view.setLinkUrl(main.linkurl);
        return view;
    }

    /**
     * Falls back to filetype when type is empty, then matches exact strings: "2" gives PHOTO, "1"
     * AUDIO, "4" RICH and "6" VIDEO, and anything else gives TEXT. For example, type "" with
     * filetype "6" yields VIDEO.
     */
    private MomentContentModel.Type getMomentContentType(@Nullable String type, String filetype) {
        if (TextUtils.isEmpty(type)) {
            type = filetype;
        }

        MomentContentModel.Type view;
        if ("2".equals(type)) {
            view = MomentContentModel.Type.PHOTO;
        } else if ("5".equals(type)) {
            view = MomentContentModel.Type.TEXT;
        } else if ("1".equals(type)) {
            view = MomentContentModel.Type.AUDIO;
        } else if ("4".equals(type)) {
            view = MomentContentModel.Type.RICH;
        } else if ("6".equals(type)) {
            view = MomentContentModel.Type.VIDEO;
        } else {
            view = MomentContentModel.Type.TEXT;
        }
        return view;
    }

    /**
     * If either dimension is missing or not an integer, both end as 0, so height "300" with width
     * "abc" gives 0 by 0.
     */
    private MomentFileModel getMomentPhoto(FullContentMainJson main) {
        MomentFileModel file = new MomentFileModel();
        file.setUrl(main.fileurl);
        try {
            file.setHeight(Integer.valueOf(main.picheight));
            file.setWidth(Integer.valueOf(main.picwidth));
        } catch (NumberFormatException e) {
            file.setHeight(0);
            file.setWidth(0);
        }
        return file;
    }

    /**
     * Looks for a node with id "1". If none is found, it appends a root node with that id whose
     * media is an image of the given url, which transform passes as the main fileurl.
     */
    private void checkRoot(List<NodeModel> nodeModels, String url) {
        boolean hasRoot = false;
        if (nodeModels != null) {
            for (NodeModel nodeModel : nodeModels) {
                if ("1".equals(nodeModel.getId())) {
                    hasRoot = true;
                    break;
                }
            }
        }
        if (!hasRoot) {
            final RMMediaModel mediaModel = new RMImageModel(url);
            NodeModel rootNode = new NodeModel();
            rootNode.setId("1");
            rootNode.setMedia(mediaModel);
            nodeModels.add(rootNode);
        }
    }
}
