/*
 * Tracks per-ViewHolder animation state for a RecyclerView layout pass. Each holder maps to a
 * pooled InfoRecord whose flag bits mark disappearing (1), stored pre-layout info (4) and stored
 * post-layout info (8). Records are created on first use, and popping info clears its bit. A
 * record goes back to the pool once neither info bit remains or once its holder is removed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ViewInfoStore {

    public static class InfoRecord {
        /**
         * The shared pool is created with size 20. obtain makes a new record when the pool gives
         * none, and recycle resets every field before release, so a reused record starts with no
         * flags and no info.
         */
        public static Pool<InfoRecord> POOL = new SimplePool<>(20);
        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;

        public static InfoRecord obtain() {
            InfoRecord infoRecord = POOL.acquire();
            return infoRecord == null ? new InfoRecord() : infoRecord;
        }

        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }
    }

    public final ArrayBackedMap<RecyclerView.ViewHolder, InfoRecord> entries = new ArrayBackedMap<>();
    public final LongSparseArray<RecyclerView.ViewHolder> removedHolders = new LongSparseArray<>();

    public interface ProcessCallback {
    }

    /**
     * Adds bit 1 without touching stored info; repeated calls leave the record unchanged.
     */
    public void markDisappearing(RecyclerView.ViewHolder holder) {
        InfoRecord record = this.entries.getOrDefault(holder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            this.entries.put(holder, record);
        }
        record.flags |= 1;
    }

    /**
     * Replaces any earlier post info for the holder and sets bit 8.
     */
    public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = this.entries.getOrDefault(holder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            this.entries.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Replaces any earlier pre info for the holder and sets bit 4.
     */
    public void addToOldChangeHolders(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo) {
        InfoRecord infoRecord = this.entries.getOrDefault(viewHolder, null);
        if (infoRecord == null) {
            infoRecord = InfoRecord.obtain();
            this.entries.put(viewHolder, infoRecord);
        }
        infoRecord.preInfo = itemHolderInfo;
        infoRecord.flags |= 4;
    }

    public boolean isDisappearing(RecyclerView.ViewHolder holder) {
        InfoRecord record = this.entries.getOrDefault(holder, null);
        return (record == null || (record.flags & 1) == 0) ? false : true;
    }

    /**
     * Returns and clears either the pre info (flag 4) or the post info (flag 8), or returns null
     * if the holder has no record or lacks the bit. Example: flags 13 (1|4|8) popped with 4 become
     * 9, which still has bit 8, so the record stays. Popping 8 then leaves 1, and since 1 & 12 is
     * 0 the record is removed and recycled even though bit 1 was set.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFromDisappearingList(RecyclerView.ViewHolder holder, int flag) {
        InfoRecord record;
        int index = this.entries.indexOf(holder);
        if (index >= 0 && (record = this.entries.valueAt(index)) != null && (record.flags & flag) != 0) {
            record.flags = (~flag) & record.flags;
            RecyclerView.ItemAnimator.ItemHolderInfo toReturn;
            if (flag == 4) {
                toReturn = record.preInfo;
            } else {
                // Only 4 and 8 are handled; any other flag that matched the record throws here.
                if (flag != 8) {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                toReturn = record.postInfo;
            }
            if ((record.flags & 12) == 0) {
                this.entries.removeAt(index);
                InfoRecord.recycle(record);
            }
            return toReturn;
        }
        return null;
    }

    public void clearOldPosition(RecyclerView.ViewHolder holder) {
        InfoRecord infoRecord = this.entries.getOrDefault(holder, null);
        if (infoRecord == null) {
            return;
        }
        // -2 has every bit set except the lowest, so this clears only the disappearing bit.
        infoRecord.flags &= -2;
    }

    /**
     * Removes a holder from both structures: the first identity match in removedHolders, scanning
     * from the end, and its InfoRecord, which returns to the pool.
     */
    public void removeViewHolder(RecyclerView.ViewHolder viewHolder) {
        int i = this.removedHolders.getSize() - 1;
        while (i >= 0) {
            if (viewHolder != this.removedHolders.valueAt(i)) {
                i--;
                continue;
            }
            // mark the slot as deleted; compaction happens later
            LongSparseArray<RecyclerView.ViewHolder> holders = this.removedHolders;
            Object[] values = holders.values;
            Object value = values[i];
            Object deleted = LongSparseArray.DELETED;
            if (value != deleted) {
                values[i] = deleted;
                holders.needsCompaction = true;
            }
            break;
        }
        InfoRecord record = this.entries.remove(viewHolder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }
}
