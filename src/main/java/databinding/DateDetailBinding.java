/*
 * Holds the date-detail dialog's views. Each one is handed in already found and kept in the field
 * of the same name; nothing is looked up or checked here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of dialog_date_detail.
 */
public final class DateDetailBinding {
    public final LinearLayout cardView;
    public final ImageView closeButton;
    /**
     * There are two month views and two tithi views, one pair for each tithi of a date that can
     * carry two.
     */
    public final TextView textHinduMonth1InfoView;
    public final TextView textHinduMonth2InfoView;
    public final TextView textMonthView;
    public final TextView textTithi1InfoView;
    public final TextView textTithi2InfoView;
    public final TextView textViewDate;
    public final TextView textViewDay;
    public final TextView textViewInfo;

    /**
     * Eight parameters are TextViews, so passing them out of order still compiles and puts text in
     * the wrong view. The order follows the field names alphabetically.
     */
    public DateDetailBinding(LinearLayout cardView, ImageView closeButton, TextView textHinduMonth1InfoView, TextView textHinduMonth2InfoView, TextView textMonthView, TextView textTithi1InfoView, TextView textTithi2InfoView, TextView textViewDate, TextView textViewDay, TextView textViewInfo) {
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.textHinduMonth1InfoView = textHinduMonth1InfoView;
        this.textHinduMonth2InfoView = textHinduMonth2InfoView;
        this.textMonthView = textMonthView;
        this.textTithi1InfoView = textTithi1InfoView;
        this.textTithi2InfoView = textTithi2InfoView;
        this.textViewDate = textViewDate;
        this.textViewDay = textViewDay;
        this.textViewInfo = textViewInfo;
    }
}
