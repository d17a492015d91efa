/*
 * Sets up the app's one screen: onCreate makes the activity's BA, then _activity_create fills the
 * window with a panel and builds a luckyspin wheel on it under the event name Wheel, whose stops
 * _wheel_finish shows as short toasts.
 */
package com.dorvibex.xtx;

import anywheresoftware.b4a.BA;

// The launcher activity: builds the wheel on its own panel and shows the sector it stops on.
public class main extends android.app.Activity {
public BA activityBA = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
public com.dorvibex.xtx.luckyspin _wheel = null;
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This must run before _activity_create, because the panel and the wheel take their context from
// it; it is made with no sub table of its own.
activityBA = new BA(this, this, null, "com.dorvibex.xtx.main");
try {
_activity_create();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public String  _activity_create() throws Exception{
_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_activity.Initialize(activityBA,"");
setContentView(_activity.getObject());
_wheel = new com.dorvibex.xtx.luckyspin();
_wheel._initialize(activityBA,this,"Wheel");
// A 300 px wheel, 10 px from the left and 50 from the top, fits the default 320 x 470 screen.
_wheel._buildwheel(_activity,(int) (10),(int) (50),(int) (300));
return "";
}
// Raised by luckyspin as Wheel_Finish once the wheel has stopped
public String  _wheel_finish(int _sector) throws Exception{
android.widget.Toast.makeText(this,"Sector "+_sector,android.widget.Toast.LENGTH_SHORT).show();
return "";
}
}
