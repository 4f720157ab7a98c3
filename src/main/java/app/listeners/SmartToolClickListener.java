/*
 * Dispatches the smart-tool buttons on Main_palan by index. Indices 0 to 2 open a postal tracking
 * page, a railway PNR enquiry page and a courier site in a custom tab, each after a network check
 * that otherwise shows a Telugu toast. Index 3 opens the price-to-weight screen, and any other
 * index opens the weight-to-price screen.
 */
package app.listeners;

import android.view.View;

import app.adapters.NumberParser;
import brinoria.telugu.calendar.activity.Main_palan;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.PriceToWeight;
import brinoria.telugu.calendar.modules.smart_tools.price_to_kg.WeightToPrice;
import app.calendar.util.CalendarUtils;

public final class SmartToolClickListener implements View.OnClickListener {
    public final int index;
    public final Main_palan activity;

    public SmartToolClickListener(Main_palan activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The network is checked before opening, so offline users get the toast instead of
                // a failing page.
                if (!CalendarUtils.isNetworkAvailable(activity)) {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                } else {
                    CalendarUtils.openCustomTab(activity, "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx");
                }
                break;
            case 1:
                if (!CalendarUtils.isNetworkAvailable(activity)) {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                } else {
                    // This page is opened over plain http, unlike the other two.
                    CalendarUtils.openCustomTab(activity, "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en");
                }
                break;
            case 2:
                if (!CalendarUtils.isNetworkAvailable(activity)) {
                    CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                } else {
                    CalendarUtils.openCustomTab(activity, "https://www.professionalcourier.in/");
                }
                break;
            case 3:
                // The converter screens are opened without a network check.
                NumberParser.openActivity(activity, PriceToWeight.class);
                break;
            default:
                NumberParser.openActivity(activity, WeightToPrice.class);
                break;
        }
    }
}
