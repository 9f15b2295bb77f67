/*
 * Converts rich-content nodes to wire objects, one per node, and hands the media payload and type
 * code to FullContentChildDataJsonMapper.
 */
package com.quabera.plato.util.moment;

import com.quabera.plato.model.moment.richmoment.node.NodeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullContentChildJsonMapper {

    private FullContentChildDataJsonMapper childDataJsonMapper;

    @Inject
    public FullContentChildJsonMapper(FullContentChildDataJsonMapper childDataJsonMapper) {
        this.childDataJsonMapper = childDataJsonMapper;
    }

    /**
     * 图文 NodeModel转json
     *
     * @param nodeModel 每个节点模型
     * @return 每个节点json数据
     */
    public FullContentChildJson transform(NodeModel nodeModel) {
        FullContentChildJson childJson = new FullContentChildJson();
        childJson.childpath = nodeModel.getId();
        // Numbers travel as text via String.valueOf.
        childJson.childx = String.valueOf(nodeModel.getxRatio());
        childJson.childy = String.valueOf(nodeModel.getyRatio());
        childJson.childsize = String.valueOf(nodeModel.getSize());
        // The payload mapper receives childJson and sets its childtype, so the object must exist
        // before this call.
        childJson.childdata = childDataJsonMapper.transform(nodeModel.getMedia(), childJson);
        return childJson;
    }

    /**
     * 图文 NodeModel list 转json
     *
     * @param nodeModels 所有节点模型list
     * @return json数据结构list
     */
    public List<FullContentChildJson> transform(List<NodeModel> nodeModels) {
        List<FullContentChildJson> childJsons = new ArrayList<>();
        // Keeps input order. An empty list gives an empty list, and a null list throws.
        for (NodeModel nodeModel : nodeModels) {
            childJsons.add(transform(nodeModel));
        }
        return childJsons;
    }
}
