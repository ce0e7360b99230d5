/*
 * Maps the running activity to its position in the activity_classes resource array and builds the
 * action bar's list navigation from the activity_titles array, so both arrays must list activities
 * in the same order. getActivityIndex supplies the index that getActivityTitle and setupActionBar
 * take.
 */
package com.mivorio.dev173525.app178355;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuInflater;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.markupartist.android.widget.ActionBar;

import junit.framework.Assert;

final class NavigationHelper
{
    static int getActivityIndex(Context context)
    {
        String navActivities[] = context.getResources().getStringArray(R.array.activity_classes);
        String activityName = context.getClass().getName();
        // Entries are class names relative to the package: entry "Main" matches the class
        // packageName.Main, and -1 comes back when no entry matches.
        String packageName = context.getPackageName() + ".";
        for(int i = 0; i < navActivities.length; i++)
            if(activityName.equals(packageName + navActivities[i]))
                return i;

        return -1;
    }

    static String getActivityTitle(Context context, int navActivityIndex)
    {
        String navActivityTitles[] = context.getResources().getStringArray(R.array.activity_titles);
        // Out-of-range indices, including -1, yield an empty title.
        return navActivityTitles != null && navActivityIndex >= 0 && navActivityIndex < navActivityTitles.length ? navActivityTitles[navActivityIndex] : "";
    }

    static void setupActionBar(Context context, final int navActivityIndex, Intent homeIntent)
    {
        // Returns without changes when the context is not an Activity or its layout has no
        // actionbar view.
        if(!(context instanceof Activity))
            return;
        Activity act = (Activity)context;
        final ActionBar actionbar = (ActionBar)act.findViewById(R.id.actionbar);
        if(actionbar == null)
            return;
        MenuInflater inflater = act.getMenuInflater();
        inflater.inflate(R.menu.actionbar, actionbar.f());
        com.markupartist.android.widget.e homeAction = actionbar.g();
        if(homeAction != null)
        {
            homeAction.a(homeIntent);
            actionbar.d();
        } else
        {
            Toast.makeText(context, "No home icon for this activity.", Toast.LENGTH_SHORT).show();
        }
        actionbar.c();
        actionbar.b();
        final String packageName = context.getPackageName();
        // The JUnit assertion throws for -1, so callers must pass an index that getActivityIndex
        // actually found.
        Assert.assertTrue(navActivityIndex >= 0);
        actionbar.a(1);
        actionbar.b(navActivityIndex);
        ArrayAdapter list = ArrayAdapter.createFromResource(context, R.array.activity_titles, R.layout.actionbar_list_mode_title);
        list.setDropDownViewResource(R.layout.actionbar_list_dropdown_item);
        actionbar.a(list, new ActionBarNavigationListener(context, navActivityIndex, packageName, actionbar));
    }
}
