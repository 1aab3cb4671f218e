package com.talmevio.tithi.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type ReviewStateInfo so Gson can deserialize it.
 */
public final class AppReviewManager$Companion$getReviewStateInfo$1 extends TypeToken<ReviewStateInfo> {
}
