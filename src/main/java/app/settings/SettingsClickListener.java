/*
 * Routes clicks from the settings screen by an action index. 0 performs the activity's back press,
 * 1 starts a SettingsTask on the fragment's lifecycle scope, and every other value opens the
 * system app-details screen for this package.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import util.Checks;

import androidx.lifecycle.LifecycleOwnerKt;

import util.Helpers;

public final class SettingsClickListener implements View.OnClickListener{

    public final SettingsFragment fragment;

    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action){
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view){
        switch(action){
            case 0:{
                Checks.checkParameter("this$0", fragment);
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1:{
                Checks.checkParameter("this$0", fragment);
                // The task runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                Helpers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SettingsTask(fragment, null), 3);
                return;
            }
            // SettingsFragment uses action 2 for its snackbar action, and that click lands in this
            // branch.
            default:{
                Checks.checkParameter("this$0", fragment);
                FragmentActivity requireActivity = fragment.requireActivity();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The settings screen starts as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI carries this app's own package name, so the details screen opens
                // for this app.
                Uri fromParts = Uri.fromParts("package", requireActivity.getPackageName(), null);
                Checks.checkExpression("fromParts(...)", fromParts);
                intent.setData(fromParts);
                requireActivity.startActivity(intent);
                return;
            }
        }
        
    }

}
