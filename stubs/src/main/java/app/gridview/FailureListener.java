// Stand-in: CalendarView 1.x's DayBinder under the shrunk name, merged with the review listener's onMessage.
package app.gridview;

import android.view.View;

import app.grid.GridDay;

public interface FailureListener {
    DayContainer create(View view);

    void bind(DayContainer container, GridDay day);

    void onMessage(String message);
}
