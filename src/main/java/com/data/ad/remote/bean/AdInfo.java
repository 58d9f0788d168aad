/*
 * Holds remote ad data: a list of named positions and a SlotList wrapping named slots. Every field
 * is final and set once in a constructor. The lists are stored as passed, not copied, so later
 * changes to them by the caller show through the getters and through iteration.
 */
package com.data.ad.remote.bean;

import java.util.Iterator;
import java.util.List;

/** The remote ad info: positions and a list of slots. */
public class AdInfo {
    private final List<Position> positionList;
    private final SlotList slotList;

    public AdInfo(List<Position> positionList, SlotList slotList) {
        this.positionList = positionList;
        this.slotList = slotList;
    }

    public List<Position> getPositionList() {
        return positionList;
    }

    public SlotList getSlotList() {
        return slotList;
    }

    public static class Position {
        private final String name;

        public Position(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class Slot {
        private final String name;

        public Slot(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * SlotList offers only iteration, with no size or index access, so callers read it with
     * for-each; the iterator comes straight from the wrapped list.
     */
    public static class SlotList implements Iterable<Slot> {
        private final List<Slot> slots;

        public SlotList(List<Slot> slots) {
            this.slots = slots;
        }

        @Override
        public Iterator<Slot> iterator() {
            return slots.iterator();
        }
    }
}
