package app.util;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    protected abstract void onSafeClick(View view);

    //default interval = 0.5s
    private int intervalMillis = 500;
    private long lastClickTime;

    public SingleClickListener(){

    }

    public SingleClickListener(int intervalMillis){
        this.intervalMillis = intervalMillis;
    }

    /**
     * lastClickTime starts at 0, so the first click always passes. A suppressed click does not
     * restart the interval.
     */
    private final boolean isDebounced(){
        if (System.currentTimeMillis() - lastClickTime < intervalMillis){
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Passes the click on to onSafeClick unless it came within the interval of the last one.
     */
    @Override
    public void onClick(View view) {
        // A null view still restarts the interval even though onSafeClick is skipped.
        if (!isDebounced() && view != null) {
            onSafeClick(view);
        }
    }
}
