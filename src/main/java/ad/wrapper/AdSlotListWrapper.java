package ad.wrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdSlotListWrapper implements AdData.SlotList {

    public final AdInfo.SlotList asl;

    public AdSlotListWrapper(AdInfo.SlotList asl) {
        Intrinsics.checkNotNullParameter(asl, "asl");
        this.asl = asl;
    }

    @Override
    public List<AdData.Slot> getSlots() {
        AdInfo.SlotList slotList = this.asl;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(slotList, 10));
        Iterator iterator = slotList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new AdNameWrapper((AdInfo.Slot) iterator.next()));
        }
        return arrayList;
    }

}
