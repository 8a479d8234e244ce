/*
 * Turns the city beans into their region names, in list order, and hands them with the current
 * city to AssembleChooseDialog, whose wheel and OK handling do the rest.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;

import com.talvirio.lifeseller.bean.OpenCityBean;
import com.talvirio.lifeseller.widget.dialog.AssembleChooseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom wheel of AssembleChooseDialog over the open cities' names. OK reports the index of
 * the chosen city in the given list.
 */
public class OpenCityDialog extends AssembleChooseDialog {
    public OpenCityDialog(Context context, int theme, List<OpenCityBean.CityBean> cities,
                          String city) {
        super(context, theme, names(cities), city);
    }

    private static List<String> names(List<OpenCityBean.CityBean> cities) {
        // Order is kept one for one, so index n on the wheel is cities.get(n).
        List<String> names = new ArrayList<>();
        for (OpenCityBean.CityBean bean : cities) names.add(bean.getRegionName());
        return names;
    }
}
