// Stand-in for the B4A runtime's Common keywords (not the runtime itself): only the members this
// project calls, all static, reached through a null __c field.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Typeface Typeface = new Typeface();
    private static final Random random = new Random();

    public static class File {
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Colors {
        public static final int Green = android.graphics.Color.GREEN;
        public static final int Black = android.graphics.Color.BLACK;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        // A null target throws here on getClass(), whereas B4A's SubExists returns false for an
        // uninitialized object.
        return subsOf(ba, target).htSubs.containsKey(sub.toLowerCase());
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return subsOf(ba, target).raiseEvent2(null, false, sub, true, arg);
    }

    /** Calls the sub from the main thread's queue, after the current handler has returned. */
    public static void CallSubDelayed2(final BA ba, final Object target, final String sub, final Object arg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    if (!(target instanceof BA.SubDelegator)
                            || ((BA.SubDelegator) target).callSub(sub, null, new Object[] {arg}) == BA.SubDelegator.SubNotFound)
                        CallSubNew2(ba, target, sub, arg);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private static BA subsOf(BA ba, Object target) {
        BA t = new BA(ba, target, null, target.getClass().getName());
        t.loadHtSubs(target.getClass());
        return t;
    }
}
