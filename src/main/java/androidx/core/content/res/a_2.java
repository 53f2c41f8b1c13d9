package androidx.core.content.res;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared runnable of the app's screens; the id selects the body: 4 caps a laid-out view at the
 * given height (the info dialog's body at 70% of the screen). Ids 2 and 3 (the flexible ID
 * capture screens' primary colour) are not written: those screens are out of the build.
 */
public final class a_2 implements Runnable {
    public final int value;
    public final int id;
    public final Object target;

    public a_2(int value, int id, Object target) {
        this.value = value;
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (id) {
            case 4: {
                View view = (View) target;
                if (view.getHeight() > value) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = value;
                    view.setLayoutParams(params);
                }
                break;
            }
            default:
                break;
        }
    }
}
