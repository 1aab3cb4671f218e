package com.talmevio.tithi.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type ReviewStateInfo so Gson can serialize it.
 */
public final class AppReviewManager$saveReviewState$str$1 extends TypeToken<ReviewStateInfo> {
}
