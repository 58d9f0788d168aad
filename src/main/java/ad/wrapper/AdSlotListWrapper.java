/*
 * Turns a remote slot list, which is itself iterable, into a list of AdNameWrapper objects in
 * iteration order. The list is rebuilt on each getSlots call.
 */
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
        // Presized to the slot count when the list is a Collection, else 10. An empty slot list
        // yields an empty list.
        List<AdData.Slot> slots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asl, 10));
        Iterator<AdInfo.Slot> iterator = asl.iterator();
        while (iterator.hasNext()) {
            slots.add(new AdNameWrapper(iterator.next()));
        }
        return slots;
    }

}
