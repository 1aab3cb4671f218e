/*
 * Serializable record of a review state and a long time, which Gson writes under the keys state
 * and time.
 */
package com.talmevio.tithi.utils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ReviewStateInfo implements Serializable {
    @SerializedName("time")
    private final long time;

    @SerializedName("state")
    private final ReviewState state;

    /**
     * Mask 3 sets both bits, so the object holds ReviewState.None and a time of 0.
     */
    public ReviewStateInfo() {
        this(null, 0L, 3, null);
    }

    public ReviewStateInfo(ReviewState reviewState, long time) {
        this.state = reviewState;
        this.time = time;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ReviewStateInfo(ReviewState reviewState, long time, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps the given state but forces the time to 0, while mask 0 keeps
        // both arguments.
        this(
                (mask & 1) != 0 ? ReviewState.None : reviewState,
                (mask & 2) != 0 ? 0L : time
        );
    }

    public final ReviewState getState() {
        return this.state;
    }

    public final long getTime() {
        return this.time;
    }
}
