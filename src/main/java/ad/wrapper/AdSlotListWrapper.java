package ad.wrapper;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;
import O00000O.ooO0O0o.O00000O_2;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdSlotListWrapper implements AdData.SlotList {

    public final AdInfo.SlotList asl;

    public AdSlotListWrapper(AdInfo.SlotList asl) {
        o0OOo0o_2.oo00000(asl, "asl");
        this.asl = asl;
    }

    @Override
    public List<AdData.Slot> getSlots() {
        AdInfo.SlotList slotList = this.asl;
        ArrayList arrayList = new ArrayList(O00000O_2.oo0oo(slotList, 10));
        Iterator iterator = slotList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new AdNameWrapper((AdInfo.Slot) iterator.next()));
        }
        return arrayList;
    }

}
