/*
 * Read-only view of a list of ad positions and one SlotList; positions and slots each expose only
 * a name.
 */
package com.base.common.ad.model;

import java.util.List;

/** Ad positions and slots as the app reads them. */
public interface AdData {
    List<Position> getPositions();

    SlotList getSlotList();

    interface Position {
        String getName();
    }

    interface SlotList {
        List<Slot> getSlots();
    }

    interface Slot {
        String getName();
    }
}
