/*
 * Maps memorial day domain objects to view models carrying only time and title, one at a time or
 * as an order-preserving list.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.domain.bo.MemorialDayInfo;
import com.quabera.plato.model.chat.MemorialDayInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemorialDayModelMapper {

    @Inject
    public MemorialDayModelMapper() {

    }

    public MemorialDayInfoModel transform(MemorialDayInfo buffer) {
        MemorialDayInfoModel outcome = new MemorialDayInfoModel();
        outcome.setTime(buffer.getTime());
        outcome.setTitle(buffer.getTitle());
        return outcome;
    }


    /**
     * An empty list returns an empty list; a null list or a null element throws.
     */
    public List<MemorialDayInfoModel> transform(List<MemorialDayInfo> buffers) {
        List<MemorialDayInfoModel> outcomes = new ArrayList<MemorialDayInfoModel>();
        for (MemorialDayInfo buffer : buffers) {
            outcomes.add(transform(buffer));
        }

        return outcomes;
    }

}
