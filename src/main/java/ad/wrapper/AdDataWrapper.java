/*
 * Adapts a remote ad response to the common ad model. Each position is wrapped in an
 * AdPositionWrapper, and the slot list is wrapped in an AdSlotListWrapper, so callers only ever
 * see the AdData interfaces. getPositions builds a new list on every call.
 */
package ad.wrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdDataWrapper implements AdData {

    public final AdInfo raw;

    public AdDataWrapper(AdInfo raw) {
        this.raw = raw;
    }

    @Override
    public List<AdData.Position> getPositions() {
        Iterable<AdInfo.Position> positionList = this.raw.getPositionList();
        Intrinsics.checkNotNullExpressionValue(positionList, "raw.positionList");
        // The capacity is the position count when the source is a Collection, otherwise 10. It
        // only presizes the list; entries are added in iterator order.
        List<AdData.Position> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionList, 10));
        Iterator<AdInfo.Position> it = positionList.iterator();
        while (it.hasNext()) {
            AdInfo.Position position = it.next();
            Intrinsics.checkNotNullExpressionValue(position, "it");
            positions.add(new AdPositionWrapper(position));
        }
        return positions;
    }

    @Override
    public AdData.SlotList getSlotList() {
        AdInfo.SlotList slotList = this.raw.getSlotList();
        Intrinsics.checkNotNullExpressionValue(slotList, "it");
        return new AdSlotListWrapper(slotList);
    }

}
