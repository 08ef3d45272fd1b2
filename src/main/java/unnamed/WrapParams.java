/*
 * One shared LayoutParams with width and height -2, the platform's WRAP_CONTENT; the object is
 * mutable, so a change to it affects every user.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class WrapParams {

    public static final ViewGroup.LayoutParams WRAP_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
