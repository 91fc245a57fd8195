package com.obterix.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * A date picker for a year and month: the day column is hidden unless isDayVisible. Theme 0
 * means the spinner style, the only one that has columns to hide.
 */
public class MyChooseMonthDialog extends DatePickerDialog {

    public MyChooseMonthDialog(Context context, int theme, OnDateSetListener callBack,
                               int year, int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        super(context, theme == 0 ? android.R.style.Theme_Holo_Light_Dialog : theme,
                callBack, year, monthOfYear, dayOfMonth);
        if (!isDayVisible) {
            View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }
}
