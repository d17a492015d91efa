/*
 * Draws a spinning prize wheel on a panel and reports which of twelve 30-degree sectors it stops
 * on. After _initialize records an event target and name, _buildwheel lays out the panel, the
 * background, a rotating spin.png overlay and a centred start button. Pressing the button runs
 * three chained one-shot timers, each of which redraws the wheel and adds smaller random steps to
 * _angle for 30 ticks. _snaptosector then reduces the angle below 360 and either finishes on an
 * exact boundary or lets the reloader timer creep 3 degrees per tick up to the next boundary. The
 * sector number reaches the caller through a delayed call to RaiseFinish, and a new spin can start
 * only when none of the four timers is enabled.
 */
package com.dorvibex.xtx;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that the delayed RaiseFinish call is dispatched through callSub.
 */
public class luckyspin extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: it is filled from the class on the first
     * initialization and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, so a second call keeps the existing one. It still runs
     * _class_globals every time, which resets every field to its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorvibex.xtx.luckyspin");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is reached through reflection; otherwise it is raised as
        // the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.dorvibex.xtx.luckyspin.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _t1 = null;
public anywheresoftware.b4a.objects.Timer _t2 = null;
public anywheresoftware.b4a.objects.Timer _t3 = null;
/**
 * Current wheel rotation in degrees. Only the tick handlers increase it, and _snaptosector reduces
 * it modulo 360. It is kept between spins.
 */
public int _angle = 0;
/**
 * Ticks taken in the current phase. Each of t1, t2 and t3 stops on its 31st tick, when this value
 * passes 30, and then resets it.
 */
public int _tickcount = 0;
/**
 * The twelve _sectorangle fields hold the boundaries 0, 30 and so on up to 330, set in
 * _class_globals. Boundary k*30 maps to sector k+1, so 150 is sector 6.
 */
public int _sectorangle0 = 0;
public int _sectorangle30 = 0;
public int _sectorangle60 = 0;
public int _sectorangle90 = 0;
public int _sectorangle120 = 0;
public int _sectorangle150 = 0;
public int _sectorangle180 = 0;
public int _sectorangle210 = 0;
public int _sectorangle240 = 0;
public int _sectorangle270 = 0;
public int _sectorangle300 = 0;
public int _sectorangle330 = 0;
// Angle the wheel is being turned to before it stops
public int _targetangle = 0;
/**
 * One-shot timer for the final creep to _targetangle; while it is enabled _startspin ignores new
 * presses.
 */
public anywheresoftware.b4a.objects.Timer _reloader = null;
// Sector number (1-12) reported once the wheel reaches the target angle
public int _targetsector = 0;
public anywheresoftware.b4a.objects.PanelWrapper _wheelpanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbutton = null;
public Object _meventtarget = null;
public String _meventname = "";
/**
 * Background bitmap drawn under the rotating overlay on every frame; _setbackground replaces it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * Set only by _initialize; _startspin does nothing while it is false.
 */
public boolean _ready = false;
public com.dorvibex.xtx.main _main = null;
public com.dorvibex.xtx.starter _starter = null;
public com.dorvibex.xtx.httputils2service _httputils2service = null;
/**
 * Must run after _initialize, because the panel, timers and button are initialized with ba. It
 * adds a _dia by _dia panel to _bgpanel at (_l, _t), draws the overlay unrotated, sets up the
 * timers and the button, and sets _angle to 0.
 */
public String  _buildwheel(anywheresoftware.b4a.objects.PanelWrapper _bgpanel,int _l,int _t,int _dia) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _startbuttoncolor = null;
_wheelpanel.Initialize(ba,"");
_bgpanel.AddView((android.view.View)(_wheelpanel.getObject()),_l,_t,_dia,_dia);
_bmp = __c.LoadBitmap(__c.File.getDirAssets(),"default.png");
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The destination rectangle covers the whole panel; the width and height read here are the size
// just given to AddView.
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
// A Null source rectangle draws the whole of spin.png, scaled into _r and rotated by 0 degrees.
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (0));
// Interval is 1 ms. Each handler disables its own timer and re-enables it only when it wants
// another step, so every timer acts as a one-shot.
_t1.Initialize(ba,"T1",(long) (1));
_t2.Initialize(ba,"T2",(long) (1));
_t3.Initialize(ba,"T3",(long) (1));
_reloader.Initialize(ba,"reloader",(long) (1));
// The event prefix btnstart routes clicks to _btnstart_click.
_startbutton.Initialize(ba,"btnstart");
_startbuttoncolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A corner radius of 1000 rounds the square button into a circle as long as half its side is under
// 1000 pixels.
_startbuttoncolor.Initialize(__c.Colors.Green,(int) (1000));
// Start button is centred on the wheel and covers 36% of its width
_wheelpanel.AddView((android.view.View)(_startbutton.getObject()),(int) (_wheelpanel.getWidth()/(double)100*32),(int) (_wheelpanel.getWidth()/(double)100*32),(int) (_wheelpanel.getWidth()/(double)100*36),(int) (_wheelpanel.getWidth()/(double)100*36));
_startbutton.setBackground((android.graphics.drawable.Drawable)(_startbuttoncolor.getObject()));
_startbutton.setTextColor(__c.Colors.Black);
_startbutton.setTypeface(__c.Typeface.DEFAULT_BOLD);
_startbutton.setText(BA.ObjectToCharSequence("START"));
_angle = (int) (0);
return "";
}
public String  _btnstart_click() throws Exception{
_startspin();
return "";
}
/**
 * Swaps the background bitmap used by every later frame and redraws the overlay at 0 degrees, not
 * at the current _angle. _buildwheel must have run first.
 */
public String  _setbackground(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newbitmap) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_bmp = _newbitmap;
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (0));
return "";
}
/**
 * Resets every field and creates new, uninitialized timers, panel, canvas and button. It runs from
 * innerInitialize, so _ready stays false until _initialize sets it afterwards.
 */
public String  _class_globals() throws Exception{
_t1 = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_angle = (int) (0);
_tickcount = (int) (0);
_sectorangle0 = (int) (0);
_sectorangle30 = (int) (30);
_sectorangle60 = (int) (60);
_sectorangle90 = (int) (90);
_sectorangle120 = (int) (120);
_sectorangle150 = (int) (150);
_sectorangle180 = (int) (180);
_sectorangle210 = (int) (210);
_sectorangle240 = (int) (240);
_sectorangle270 = (int) (270);
_sectorangle300 = (int) (300);
_sectorangle330 = (int) (330);
_targetangle = (int) (0);
_reloader = new anywheresoftware.b4a.objects.Timer();
_targetsector = (int) (0);
_wheelpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_startbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_meventtarget = new Object();
_meventname = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ready = false;
return "";
}
// Normalizes the angle to 0..359 and either reports the sector it stopped on
// or turns the wheel on to the next sector boundary
public String  _snaptosector() throws Exception{
// Each spin adds 1290 to 2460 degrees on top of the previous angle, so this loop may subtract 360
// several times; for example, 2475 becomes 315.
while (_angle>=360) {
_angle = (int) (_angle-360);
}
// An angle already on a boundary finishes at once with sector angle/30 + 1, without running the
// reloader. For example, 90 gives sector 4.
if (_angle==_sectorangle0) { 
_schedulestep((int) (1));
 }else if(_angle==_sectorangle30) { 
_schedulestep((int) (2));
 }else if(_angle==_sectorangle60) { 
_schedulestep((int) (3));
 }else if(_angle==_sectorangle90) { 
_schedulestep((int) (4));
 }else if(_angle==_sectorangle120) { 
_schedulestep((int) (5));
 }else if(_angle==_sectorangle150) { 
_schedulestep((int) (6));
 }else if(_angle==_sectorangle180) { 
_schedulestep((int) (7));
 }else if(_angle==_sectorangle210) { 
_schedulestep((int) (8));
 }else if(_angle==_sectorangle240) { 
_schedulestep((int) (9));
 }else if(_angle==_sectorangle270) { 
_schedulestep((int) (10));
 }else if(_angle==_sectorangle300) { 
_schedulestep((int) (11));
 }else if(_angle==_sectorangle330) { 
_schedulestep((int) (12));
 }else if(_angle>_sectorangle0) { 
if (_angle<_sectorangle30) { 
_targetangle = _sectorangle30;
_targetsector = (int) (2);
_reloader.setEnabled(__c.True);
 }else {
_stepsector60();
 };
 }else {
_targetangle = _sectorangle0;
_targetsector = (int) (1);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Entry point for callers. It prepares the BA and the globals, stores where and under which name
 * the Finish event is raised, and allows spins.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventtarget,String _eventname) throws Exception{
innerInitialize(_ba);
_meventtarget = _eventtarget;
_meventname = _eventname;
_ready = __c.True;
return "";
}
/**
 * Creeps the wheel 3 degrees per tick until _angle reaches _targetangle. For example, from 85 with
 * target 90 it draws 85, 88 and 91, then redraws at exactly 90 and reports sector 4. _angle itself
 * stays at 91, so it can end up to 2 past the target.
 */
public String  _reloader_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_reloader.setEnabled(__c.False);
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (_angle));
// A target of 0 from _stepsector300 is met at once, since every angle here is at least 0. The
// overlay then jumps from above 330 to 0, which is the same orientation as 360.
if (_angle>=_targetangle) { 
_reloader.setEnabled(__c.False);
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (_targetangle));
// Reports the sector chosen in _snaptosector or in one of the _stepsector methods.
_schedulestep(_targetsector);
 }else {
// Not there yet: advance 3 degrees and re-arm the one-shot timer for the next frame.
_angle = (int) (_angle+3);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Reached only with _angle above 30 and not a multiple of 30. It settles angles below 90 and
 * passes larger ones on, so exactly one target angle and sector are set per spin.
 */
public String  _stepsector60() throws Exception{
// For example, 75 is above 60 and below 90, so the target is 90 with sector 4. 45 is not above 60,
// so the target is 60 with sector 3.
if (_angle>_sectorangle60) { 
if (_angle<_sectorangle90) { 
_targetangle = _sectorangle90;
_targetsector = (int) (4);
_reloader.setEnabled(__c.True);
 }else {
_stepsector120();
 };
 }else {
_targetangle = _sectorangle60;
_targetsector = (int) (3);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Same rounding one step further on, for angles above 90 that are not multiples of 30. Up to 120
 * targets 120 (sector 5), 121 to 149 targets 150 (sector 6), and larger angles go to
 * _stepsector180.
 */
public String  _stepsector120() throws Exception{
if (_angle>_sectorangle120) { 
if (_angle<_sectorangle150) { 
_targetangle = _sectorangle150;
_targetsector = (int) (6);
_reloader.setEnabled(__c.True);
 }else {
_stepsector180();
 };
 }else {
_targetangle = _sectorangle120;
_targetsector = (int) (5);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Handles angles above 150. Up to 180 targets 180 (sector 7), 181 to 209 targets 210 (sector 8),
 * and larger angles go to _stepsector240.
 */
public String  _stepsector180() throws Exception{
if (_angle>_sectorangle180) { 
if (_angle<_sectorangle210) { 
_targetangle = _sectorangle210;
_targetsector = (int) (8);
_reloader.setEnabled(__c.True);
 }else {
_stepsector240();
 };
 }else {
_targetangle = _sectorangle180;
_targetsector = (int) (7);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Handles angles above 210. Up to 240 targets 240 (sector 9), 241 to 269 targets 270 (sector 10),
 * and larger angles go to _stepsector300.
 */
public String  _stepsector240() throws Exception{
if (_angle>_sectorangle240) { 
if (_angle<_sectorangle270) { 
_targetangle = _sectorangle270;
_targetsector = (int) (10);
_reloader.setEnabled(__c.True);
 }else {
_stepsector300();
 };
 }else {
_targetangle = _sectorangle240;
_targetsector = (int) (9);
_reloader.setEnabled(__c.True);
 };
return "";
}
/**
 * Handles angles above 270, which are always below 360 by now. Up to 300 targets 300 (sector 11),
 * 301 to 329 targets 330 (sector 12), and 331 to 359 wraps to 0 and sector 1.
 */
public String  _stepsector300() throws Exception{
if (_angle>_sectorangle300) { 
if (_angle<_sectorangle330) { 
_targetangle = _sectorangle330;
_targetsector = (int) (12);
_reloader.setEnabled(__c.True);
 }else {
_targetangle = _sectorangle0;
_targetsector = (int) (1);
_reloader.setEnabled(__c.True);
 };
 }else {
_targetangle = _sectorangle300;
_targetsector = (int) (11);
_reloader.setEnabled(__c.True);
 };
return "";
}
// Raises <EventName>_Finish on the event target with the sector number
public String  _raisefinish(int _sector) throws Exception{
// Checking SubExists first means a target without the Finish sub is skipped and gets no event.
if (__c.SubExists(ba,_meventtarget,_meventname+"_Finish")) { 
__c.CallSubNew2(ba,_meventtarget,_meventname+"_Finish",(Object)(_sector));
 };
return "";
}
/**
 * Changes only the button label; _buildwheel must have created the button first.
 */
public String  _startbutton_text(String _newtext) throws Exception{
_startbutton.setText(BA.ObjectToCharSequence(_newtext));
return "";
}
public String  _startbutton_textcolor(int _newcolor) throws Exception{
_startbutton.setTextColor(_newcolor);
return "";
}
/**
 * Replaces the button background with a new drawable of the given colour, keeping the 1000 corner
 * radius used in _buildwheel.
 */
public String  _setstartbuttoncolor(int _newcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _startbuttoncolor = null;
_startbuttoncolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_startbuttoncolor.Initialize(_newcolor,(int) (1000));
_startbutton.setBackground((android.graphics.drawable.Drawable)(_startbuttoncolor.getObject()));
return "";
}
public String  _startspin() throws Exception{
// Does nothing until _initialize has set _ready, or while a spin's timer is still running. _angle is
// not reset, so each spin continues from where the last one stopped.
if (_ready && _t1.getEnabled()==__c.False && _t2.getEnabled()==__c.False && _t3.getEnabled()==__c.False && _reloader.getEnabled()==__c.False) { 
// Phase one counts its ticks from zero.
_tickcount = (int) (0);
_t1.setEnabled(__c.True);
 };
return "";
}
public String  _schedulestep(int _sector) throws Exception{
// Delayed call: RaiseFinish runs from the message queue after the current tick has returned, so
// the Finish event is raised outside the timer handler.
__c.CallSubDelayed2(ba,this,"RaiseFinish",(Object)(_sector));
return "";
}
/**
 * Fast phase: draws the current angle, then adds a random 30 to 44 degrees, since Rnd excludes its
 * upper bound. Ticks 1 to 30 each add a step, and tick 31 draws the last angle and hands over to
 * t2, so this phase adds 900 to 1320 degrees.
 */
public String  _t1_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_tickcount = (int) (_tickcount+1);
_t1.setEnabled(__c.False);
// Resetting the background and re-creating the canvas on each frame makes every drawing start from
// the plain background bitmap rather than over the previous rotation.
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (_angle));
if (_tickcount>30) { 
_t1.setEnabled(__c.False);
_tickcount = (int) (0);
_t2.setEnabled(__c.True);
 }else {
_angle = (int) (_angle+__c.Rnd((int) (30),(int) (45)));
_t1.setEnabled(__c.True);
 };
return "";
}
/**
 * Middle phase, following the same pattern as _t1_tick with steps of 10 to 32 degrees, 300 to 960
 * in all, before handing over to t3.
 */
public String  _t2_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_t2.setEnabled(__c.False);
_tickcount = (int) (_tickcount+1);
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (_angle));
if (_tickcount>30) { 
_t2.setEnabled(__c.False);
_tickcount = (int) (0);
_t3.setEnabled(__c.True);
 }else {
_angle = (int) (_angle+__c.Rnd((int) (10),(int) (33)));
_t2.setEnabled(__c.True);
 };
return "";
}
/**
 * Slow phase with steps of 3 to 6 degrees, 90 to 180 in all. On its 31st tick it snaps to a sector
 * instead of starting another phase timer.
 */
public String  _t3_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_t3.setEnabled(__c.False);
_tickcount = (int) (_tickcount+1);
_wheelpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_canvas.Initialize((android.view.View)(_wheelpanel.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"spin.png").getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_wheelpanel.getWidth(),_wheelpanel.getHeight());
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(__c.Null),_r.getObject(),(float) (_angle));
if (_tickcount>30) { 
_t3.setEnabled(__c.False);
// Snapping either schedules the finish directly or enables the reloader, which keeps _startspin
// blocked until the target is reached.
_snaptosector();
_tickcount = (int) (0);
 }else {
_angle = (int) (_angle+__c.Rnd((int) (3),(int) (7)));
_t3.setEnabled(__c.True);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so that the called sub can read it as the event sender.
BA.senderHolder.set(sender);
// "RaiseFinish" must match the name passed to CallSubDelayed2 in _schedulestep; any other name gets
// SubNotFound.
return BA.fastSubCompare(sub, "RaiseFinish") ? _raisefinish(((Number) args[0]).intValue()) : BA.SubDelegator.SubNotFound;
}
}
