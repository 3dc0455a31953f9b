/*
 * Package-private clamp helpers: each returns low when amount is below it, high when above, and
 * amount otherwise. For example, constrain(7, 0, 5) is 5.
 */
package com.selvidex.qipaxiu.minePage.view.Behavior.helper;

class MathUtils {

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

}
