/*
 * Keeps one shared record of the last accepted click, its time and its view id, in the single
 * instance that aspectOf returns. The static getters and setters take that instance as an argument
 * and read or replace one field each. Both fields start at zero.
 */
package lib.app.core.aop;

/**
 * The last click the hand-woven @SingleClick advice let through: its time and its view.
 */
public class SingleClickAspect {
    private static final SingleClickAspect instance = new SingleClickAspect();

    private long lastClickTime;
    private int lastViewId;

    public static SingleClickAspect aspectOf() {
        return instance;
    }

    public static long getLastClickTime(SingleClickAspect aspect) {
        return aspect.lastClickTime;
    }

    public static void setLastClickTime(SingleClickAspect aspect, long time) {
        aspect.lastClickTime = time;
    }

    public static int getLastViewId(SingleClickAspect aspect) {
        return aspect.lastViewId;
    }

    public static void setLastViewId(SingleClickAspect aspect, int viewId) {
        aspect.lastViewId = viewId;
    }
}
