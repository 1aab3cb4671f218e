// Stand-in: CalendarView 1.x's ViewContainer under the shrunk name, on the 2.x ViewContainer.
package app.gridview;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;

public class DayContainer extends ViewContainer {
    public DayContainer(View view) {
        super(view);
    }
}
