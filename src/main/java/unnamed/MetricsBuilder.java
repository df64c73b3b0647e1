/*
 * Collects per-filter results for one account: two bit sets indexed by filter id, the latest
 * timestamp for each filter, and a list of event timestamps for each filter. One constructor
 * starts from saved state with shouldSend false and the previous results kept in pending. The
 * other starts empty with shouldSend true. addOutcome folds each FilterOutcome into this state,
 * and toProto turns it into an AudienceResult that holds the id, the shouldSend flag, any previous
 * results and a freshly built current result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricsBuilder {
    public final AudienceEvaluator host;
    public String account;
    public BitSet enabledBits;
    public boolean shouldSend;
    public BitSet sentBits;
    public Map<Integer, Long> lastTimestamps;
    public Map<Integer, List<Long>> valueLists;
    /**
     * Set only by the restoring constructor; toProto attaches it as the previous results when it
     * is non-null.
     */
    public FilterResults pending;

    /**
     * Uses the bit sets and timestamp map passed in directly. Each value in map2 becomes a
     * one-element list, e.g. {3→42} becomes {3→[42]}.
     */
    public MetricsBuilder(AudienceEvaluator host, String str, FilterResults results, BitSet bitSet, BitSet bitSet2, Map map, Map map2, ConstructorToken token) {
        this.host = host;
        this.account = str;
        this.enabledBits = bitSet;
        this.sentBits = bitSet2;
        this.lastTimestamps = map;
        this.valueLists = new n4<>();
        for (Integer intValue : (Set<Integer>) map2.keySet()) {
            ArrayList<Long> arrayList = new ArrayList<>();
            arrayList.add((Long) map2.get(intValue));
            this.valueLists.put(intValue, arrayList);
        }
        this.shouldSend = false;
        this.pending = results;
    }

    public MetricsBuilder(AudienceEvaluator host, String str, ConstructorToken token) {
        this.host = host;
        this.account = str;
        this.shouldSend = true;
        this.enabledBits = new BitSet();
        this.sentBits = new BitSet();
        this.lastTimestamps = new n4<>();
        this.valueLists = new n4<>();
    }

    /**
     * Each call builds a new result from the current state. The bit sets go through
     * ConversionUtils.toLongList, each lastTimestamps key gives one entry holding its id and time,
     * and each value list gives one entry with its id and values. A null valueLists gives an empty
     * list of entries.
     */
    public final AudienceResult toProto(int i) {
        AudienceResult.Builder q = (AudienceResult.Builder) AudienceResult.zzh.q();
        if (q.e) {
            q.k();
            q.e = false;
        }
        AudienceResult result = (AudienceResult) q.d;
        result.zzc |= 1;
        result.zzd = i;
        boolean booleanValue = this.shouldSend;
        if (q.e) {
            q.k();
            q.e = false;
        }
        result = (AudienceResult) q.d;
        result.zzc |= 8;
        result.zzg = booleanValue;
        FilterResults previous = this.pending;
        if (previous != null) {
            if (q.e) {
                q.k();
                q.e = false;
            }
            AudienceResult.setPreviousResults((AudienceResult) q.d, previous);
        }
        FilterResults.Builder q2 = (FilterResults.Builder) FilterResults.zzg.q();
        q2.addAllEnabledBits(ConversionUtils.toLongList(this.enabledBits));
        q2.addAllSentBits(ConversionUtils.toLongList(this.sentBits));
        List list = null;
        ArrayList<TimestampEntry> arrayList;
        if (this.lastTimestamps == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(this.lastTimestamps.size());
            for (Integer intValue : this.lastTimestamps.keySet()) {
                int intValue2 = intValue.intValue();
                TimestampEntry.Builder q3 = (TimestampEntry.Builder) TimestampEntry.zzf.q();
                if (q3.e) {
                    q3.k();
                    q3.e = false;
                }
                TimestampEntry entry = (TimestampEntry) q3.d;
                entry.zzc |= 1;
                entry.zzd = intValue2;
                long longValue = ((Long) this.lastTimestamps.get(Integer.valueOf(intValue2))).longValue();
                if (q3.e) {
                    q3.k();
                    q3.e = false;
                }
                TimestampEntry entry2 = (TimestampEntry) q3.d;
                entry2.zzc |= 2;
                entry2.zze = longValue;
                arrayList.add((TimestampEntry) q3.m());
            }
        }
        if (q2.e) {
            q2.k();
            q2.e = false;
        }
        FilterResults results = (FilterResults) q2.d;
        if (!results.zze.a()) {
            results.zze = nb0.m(results.zze);
        }
        ea0.i(arrayList, results.zze);
        if (this.valueLists != null) {
            list = new ArrayList(this.valueLists.size());
            for (Integer intValue3 : this.valueLists.keySet()) {
                TimestampListEntry.Builder q4 = (TimestampListEntry.Builder) TimestampListEntry.zzf.q();
                int intValue4 = intValue3.intValue();
                if (q4.e) {
                    q4.k();
                    q4.e = false;
                }
                TimestampListEntry listEntry = (TimestampListEntry) q4.d;
                listEntry.zzc |= 1;
                listEntry.zzd = intValue4;
                List<Long> list2 = this.valueLists.get(intValue3);
                if (list2 != null) {
                    // Sorts the stored list in place, so it stays in ascending order after this
                    // call and later additions are appended after the sorted values.
                    Collections.sort(list2);
                    if (q4.e) {
                        q4.k();
                        q4.e = false;
                    }
                    TimestampListEntry listEntry2 = (TimestampListEntry) q4.d;
                    if (!listEntry2.zze.a()) {
                        listEntry2.zze = nb0.l(listEntry2.zze);
                    }
                    ea0.i(list2, listEntry2.zze);
                }
                list.add((TimestampListEntry) q4.m());
            }
        }
        if (list == null) {
            list = Collections.emptyList();
        }
        if (q2.e) {
            q2.k();
            q2.e = false;
        }
        results = (FilterResults) q2.d;
        if (!results.zzf.a()) {
            results.zzf = nb0.m(results.zzf);
        }
        ea0.i(list, results.zzf);
        if (q.e) {
            q.k();
            q.e = false;
        }
        AudienceResult.setCurrentResults((AudienceResult) q.d, (FilterResults) q2.m());
        return (AudienceResult) q.m();
    }

    /**
     * Applies one outcome to this builder's state. A null sentFlag or enabledFlag leaves its bit
     * as it was, while false clears it. Timestamps are stored divided by 1000 with integer
     * division, e.g. 2999 becomes 2.
     */
    public final void addOutcome(FilterOutcome outcome) {
        int filterId = outcome.getFilterId();
        Boolean obj = outcome.sentFlag;
        if (obj != null) {
            this.sentBits.set(filterId, obj.booleanValue());
        }
        obj = outcome.enabledFlag;
        if (obj != null) {
            this.enabledBits.set(filterId, obj.booleanValue());
        }
        if (outcome.lastTimestamp != null) {
            Long l = (Long) this.lastTimestamps.get(Integer.valueOf(filterId));
            long longValue = outcome.lastTimestamp.longValue() / 1000;
            // Keeps the maximum, e.g. a stored 5 and an incoming 4999 (4 after division) leave 5;
            // an equal value also keeps the stored one.
            if (l == null || longValue > l.longValue()) {
                this.lastTimestamps.put(Integer.valueOf(filterId), Long.valueOf(longValue));
            }
        }
        if (outcome.eventTimestamp != null) {
            // The list for a filter is created on first use and kept in valueLists.
            List<Long> list = this.valueLists.get(Integer.valueOf(filterId));
            if (list == null) {
                list = new ArrayList<>();
                this.valueLists.put(Integer.valueOf(filterId), list);
            }
            if (outcome.isReset()) {
                list.clear();
            }
            // A sequence reset clears the list only when PhenotypeFeature is enabled and
            // DEDUPE_TIMESTAMPS is on for this account.
            if (PhenotypeFeature.isEnabled()) {
                if (this.host.runtime.config.isEnabledFor(this.account, FeatureFlags.DEDUPE_TIMESTAMPS) && outcome.isSequenceReset()) {
                    list.clear();
                }
            }
            // With deduplication on, a value already present is not added, e.g. a list of [5] and
            // an event of 5400 (5) stay [5]. Without it, the same event would give [5, 5].
            if (PhenotypeFeature.isEnabled() && this.host.runtime.config.isEnabledFor(this.account, FeatureFlags.DEDUPE_TIMESTAMPS)) {
                long longValue2 = outcome.eventTimestamp.longValue() / 1000;
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            list.add(Long.valueOf(outcome.eventTimestamp.longValue() / 1000));
        }
    }
}
