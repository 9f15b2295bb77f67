/*
 * Maps one child JSON entry of a rich moment into a NodeModel. The id comes from childpath, the
 * position ratios from childx and childy, and the media from the RMMediaModelMapper given to the
 * constructor.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.util.moment.FullContentChildJson;

import javax.inject.Inject;

public class NodeModelMapper extends BaseMapper<NodeModel, FullContentChildJson> {
    private RMMediaModelMapper rmMediaModelMapper;

    @Inject
    public NodeModelMapper(RMMediaModelMapper rmMediaModelMapper) {
        this.rmMediaModelMapper = rmMediaModelMapper;
    }

    @Override
    public NodeModel transform(FullContentChildJson dto) {
        final NodeModel view = new NodeModel();
        view.setId(dto.childpath);
        // Float.valueOf throws NumberFormatException for text such as "abc" and
        // NullPointerException for null, and neither is caught here.
        view.setxRatio(Float.valueOf(dto.childx));
        view.setyRatio(Float.valueOf(dto.childy));
        view.setMedia(this.rmMediaModelMapper.transform(dto.childdata, dto.childtype));
        return view;
    }
}
