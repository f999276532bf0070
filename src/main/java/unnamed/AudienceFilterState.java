/*
 * Keeps per-filter results for one app and turns them into a nested message. updateWith folds each
 * FilterResult into two bit sets indexed by filter id, a map of the latest timestamp per filter,
 * and a map of timestamp lists per filter. buildProto then reads all four, plus the optional
 * pendingFilter and the defaultEnabled flag, into nested builders. The short constructor starts
 * empty with defaultEnabled true. The long one takes earlier bit sets and maps, wraps each earlier
 * timestamp in a one-element list, and sets defaultEnabled false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AudienceFilterState {
    /**
     * updateWith reads owner's service config whenever a result carries a sequence timestamp, so
     * owner must be non-null by then.
     */
    public final FilterProcessor owner;
    public final String appId;
    /**
     * Indexed by filter id; updateWith sets or clears a bit from each result's enabledValue, and
     * buildProto turns the set into a list of longs with ProtoUtils.toLongList.
     */
    public final BitSet enabledBits;
    public final BitSet seenBits;
    /**
     * Maps each filter id to the largest lastTimestamp received for it, stored after integer
     * division by 1000.
     */
    public final Map lastTimestamps;
    /**
     * Maps each filter id to a mutable list of timestamps divided by 1000; buildProto sorts each
     * list in place.
     */
    public final CompactMap listsByFilter;
    /**
     * True only for state made by the two-argument constructor.
     */
    public final boolean defaultEnabled;
    /**
     * Optional; buildProto hands it to the outer builder only when it is non-null.
     */
    public com.google.android.gms.internal.measurement.v pendingFilter;

    public AudienceFilterState(FilterProcessor owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.defaultEnabled = true;
        this.enabledBits = new BitSet();
        this.seenBits = new BitSet();
        this.lastTimestamps = new CompactMap<>();
        this.listsByFilter = new CompactMap<>();
    }

    /**
     * Resumes from earlier state: the bit sets and the lastTimestamps map are stored by reference,
     * not copied, so later updateWith calls change the caller's objects.
     */
    public AudienceFilterState(FilterProcessor owner, String appId, com.google.android.gms.internal.measurement.v pendingFilter,
            BitSet enabledBits, BitSet seenBits, CompactMap lastTimestamps, CompactMap timestampsByFilter) {
        this.owner = owner;
        this.appId = appId;
        this.enabledBits = enabledBits;
        this.seenBits = seenBits;
        this.lastTimestamps = lastTimestamps;
        this.listsByFilter = new CompactMap<>();
        // Each earlier timestamp in timestampsByFilter becomes a one-element list, so updateWith
        // can append more values to it.
        for (Integer filterId : (Set<Integer>) timestampsByFilter.keySet()) {
            ArrayList list = new ArrayList<>();
            list.add((Long) timestampsByFilter.getOrDefault(filterId, null));
            this.listsByFilter.put(filterId, list);
        }
        this.defaultEnabled = false;
        this.pendingFilter = pendingFilter;
    }

    /**
     * Fills the outer builder with id, defaultEnabled and any pendingFilter, then builds an inner
     * message from the two bit lists, one entry per non-null lastTimestamps value and one entry
     * per listsByFilter key. The inner message is attached last, after all its parts are set.
     */
    public final com.google.android.gms.internal.measurement.m buildProto(int id) {
        MessageBuilder resultBuilder = com.google.android.gms.internal.measurement.m.u();
        resultBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.m.y(((com.google.android.gms.internal.measurement.m) resultBuilder.builder), id);
        resultBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.m.B(((com.google.android.gms.internal.measurement.m) resultBuilder.builder), this.defaultEnabled);
        com.google.android.gms.internal.measurement.v pendingFilter = this.pendingFilter;
        if (pendingFilter != null) {
            resultBuilder.ensureMutable();
            com.google.android.gms.internal.measurement.m.A(((com.google.android.gms.internal.measurement.m) resultBuilder.builder), pendingFilter);
        }
        MessageBuilder filterBuilder = com.google.android.gms.internal.measurement.v.x();
        ArrayList enabledList = ProtoUtils.toLongList(this.enabledBits);
        filterBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.v.G(((com.google.android.gms.internal.measurement.v) filterBuilder.builder), enabledList);
        ArrayList seenList = ProtoUtils.toLongList(this.seenBits);
        filterBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.v.E(((com.google.android.gms.internal.measurement.v) filterBuilder.builder), seenList);
        Map lastTimestamps = this.lastTimestamps;
        ArrayList timestampEntries;
        // When the map is null this whole step is skipped; an empty map still yields an empty list
        // that is passed on.
        if (lastTimestamps == null) {
            timestampEntries = null;
        } else {
            timestampEntries = new ArrayList<>(lastTimestamps.size());
            for (Integer filterId : (Set<Integer>) lastTimestamps.keySet()) {
                int filterIdValue = filterId;
                Long timestamp = (Long) lastTimestamps.get(filterIdValue);
                // Keys mapped to null produce no entry, so the entry count can be lower than the
                // map size.
                if (timestamp != null) {
                    MessageBuilder entryBuilder = com.google.android.gms.internal.measurement.n.v();
                    entryBuilder.ensureMutable();
                    com.google.android.gms.internal.measurement.n.x(((com.google.android.gms.internal.measurement.n) entryBuilder.builder), filterIdValue);
                    long timestampValue = timestamp;
                    entryBuilder.ensureMutable();
                    com.google.android.gms.internal.measurement.n.y(((com.google.android.gms.internal.measurement.n) entryBuilder.builder), timestampValue);
                    timestampEntries.add(((com.google.android.gms.internal.measurement.n) entryBuilder.build()));
                }
            }
        }
        if (timestampEntries != null) {
            filterBuilder.ensureMutable();
            com.google.android.gms.internal.measurement.v.I(((com.google.android.gms.internal.measurement.v) filterBuilder.builder), timestampEntries);
        }
        CompactMap listsByFilter = this.listsByFilter;
        List sequenceEntries;
        if (listsByFilter == null) {
            sequenceEntries = Collections.emptyList();
        } else {
            ArrayList entries = new ArrayList<>(listsByFilter.size);
            for (Integer filterId : (Set<Integer>) listsByFilter.keySet()) {
                MessageBuilder listBuilder = com.google.android.gms.internal.measurement.w.w();
                int filterIdValue = filterId;
                listBuilder.ensureMutable();
                com.google.android.gms.internal.measurement.w.z(((com.google.android.gms.internal.measurement.w) listBuilder.builder), filterIdValue);
                // Sorting changes the stored list itself, so it stays in ascending order after a
                // build. A key whose list is null still gets an entry holding only its filter id.
                List timestamps = ((List) listsByFilter.getOrDefault(filterId, null));
                if (timestamps != null) {
                    Collections.sort(timestamps);
                    listBuilder.ensureMutable();
                    com.google.android.gms.internal.measurement.w.A(((com.google.android.gms.internal.measurement.w) listBuilder.builder), timestamps);
                }
                entries.add(((com.google.android.gms.internal.measurement.w) listBuilder.build()));
            }
            sequenceEntries = entries;
        }
        // Unlike the timestamp entries, the sequence entries are always passed, as an empty list
        // when the map is null.
        filterBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.v.K(((com.google.android.gms.internal.measurement.v) filterBuilder.builder), sequenceEntries);
        resultBuilder.ensureMutable();
        com.google.android.gms.internal.measurement.m.z(((com.google.android.gms.internal.measurement.m) resultBuilder.builder),
                ((com.google.android.gms.internal.measurement.v) filterBuilder.build()));
        return ((com.google.android.gms.internal.measurement.m) resultBuilder.build());
    }

    /**
     * Merges one result into the state; each of the four parts changes only when the matching
     * field of result is non-null.
     */
    public final void updateWith(FilterResult result) {
        int filterId = result.getFilterId();
        Boolean seen = result.seenValue;
        // The seen bit follows the seen value that arrives.
        if (seen != null) {
            this.seenBits.set(filterId, seen.booleanValue());
        }
        Boolean enabled = result.enabledValue;
        if (enabled != null) {
            // The enabled bit follows the value too, and can be cleared.
            this.enabledBits.set(filterId, enabled.booleanValue());
        }
        if (result.lastTimestamp != null) {
            Integer key = filterId;
            Map lastTimestamps = this.lastTimestamps;
            Long previous = ((Long) lastTimestamps.get(key));
            // Integer division and a strict greater-than keep the maximum. For example, with 1700
            // stored, a new 1699999 gives 1699 and is ignored, while 1701000 gives 1701 and
            // replaces it.
            long seconds = result.lastTimestamp / 1000L;
            if ((previous == null) || (seconds > previous)) {
                lastTimestamps.put(key, seconds);
            }
        }
        if (result.sequenceTimestamp != null) {
            Integer key = filterId;
            List timestamps = ((List) this.listsByFilter.getOrDefault(key, null));
            // Creates and stores the list on first use, so later results for the same filter
            // append to it.
            if (timestamps == null) {
                timestamps = new ArrayList<>();
                this.listsByFilter.put(key, timestamps);
            }
            // Clearing comes before the add below, so a clearing result leaves only its own
            // timestamp in the list.
            if (result.shouldClearTimestamps()) {
                timestamps.clear();
            }
            com.google.android.gms.internal.measurement.y0.b();
            // A second clear condition applies only when deduplication is enabled for this appId.
            if ((this.owner.service.config.isEnabled(this.appId, ConfigKeys.DEDUPLICATE_TIMESTAMPS))
                    && (result.shouldClearTimestampsWhenDeduplicating())) {
                timestamps.clear();
            }
            com.google.android.gms.internal.measurement.y0.b();
            // With deduplication on, a value already present is skipped; results at 5000 and 5999
            // both give 5, so only one 5 is kept. With it off, every value is appended, duplicates
            // included.
            if (this.owner.service.config.isEnabled(this.appId, ConfigKeys.DEDUPLICATE_TIMESTAMPS)) {
                Long seconds = result.sequenceTimestamp / 1000L;
                if (!timestamps.contains(seconds)) {
                    timestamps.add(seconds);
                    return;
                }
            } else {
                timestamps.add(Long.valueOf((result.sequenceTimestamp.longValue() / 1000L)));
            }
        }
    }
}
