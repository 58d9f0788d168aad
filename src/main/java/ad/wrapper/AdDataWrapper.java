package ad.wrapper;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;
import O00000O.ooO0O0o.O00000O_2;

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
        o0OOo0o_2.o0oo0o0(positionList, "raw.positionList");
        ArrayList arrayList = new ArrayList(O00000O_2.oo0oo(positionList, 10));
        Iterator<AdInfo.Position> it = positionList.iterator();
        while (it.hasNext()) {
            AdInfo.Position next = it.next();
            o0OOo0o_2.o0oo0o0(next, "it");
            arrayList.add(new AdPositionWrapper(next));
        }
        return arrayList;
    }

    @Override
    public AdData.SlotList getSlotList() {
        // A new AdSlotListWrapper is made on each call. Its slots are wrapped only when getSlots
        // is called on it.
        AdInfo.SlotList slotList = this.raw.getSlotList();
        o0OOo0o_2.o0oo0o0(slotList, "it");
        return new AdSlotListWrapper(slotList);
    }

}
