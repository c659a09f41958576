/*
 * Shows a confirm-quit dialog on the activity of the shared extension context. Confirming sends a
 * status event to the AIR side, and declining only closes the dialog.
 */
package com.adobe.air;

import android.app.AlertDialog;
import android.content.DialogInterface;

import so.cuo.platform.chartboost.ChartboostContext;

public class AIRUpdatDialog  {

	protected ChartboostContext _ctx;
	public AIRUpdatDialog(ChartboostContext ctx){
		_ctx=ctx;
	}

	public void ExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(_ctx.getActivity())
		.setTitle("Notification ")
		.setMessage("Are you sure quit this game?")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// This only signals the AIR side, and its listener handles quitting; nothing here
				// finishes the activity.
				_ctx.dispatchStatusEventAsync("GameStatus", "ondestroy");
			}
		}).setNegativeButton("NO", null);
		builder.show();
	}


}
