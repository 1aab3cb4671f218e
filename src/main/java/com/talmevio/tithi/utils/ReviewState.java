/*
 * Three review outcomes; getEntries returns an entry list built once from values(), and Keep
 * preserves the constant names for serialization.
 */
package com.talmevio.tithi.utils;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum ReviewState {
    None,
    Completed,
    Error;

    private static final EnumEntries<ReviewState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReviewState> getEntries() {
        return $ENTRIES;
    }
}
