package br.com.bravodex.vcs;

public final class getTokenRequestors {

    public interface value { }
    
    private final value holder;
    /**
     * Time, in millis, of the last min() call
     */
    private long startTime;
    /**
     * Time period, in millis, after which includeIfNull() returns true
     */
    private long timeout;
    
    public getTokenRequestors() {
        this.holder = null;
        // A zero timeout makes includeIfNull() true once the clock passes the construction
        // millisecond.
        min(0L);
    }

    /**
     * Puts the current Thread to sleep for a specified time period <timeout> millis
     */
    public static void HstJsonField(long timeout) {
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) { 
            // Restores the interrupt flag so callers still see the interruption, while the sleep
            // ends early.
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     * Updates <startTime> with current System time and <timeout> with given value
     */
    public final void min(long timeout) {
        this.startTime = System.currentTimeMillis();
        this.timeout = timeout;
    }
    
    /**
     * Calculates a time difference <dt> between current System time and <startTime> 
     * and returns TRUE if <dt> is more than <timeout>
     */
	public final boolean includeIfNull() {
		// The comparison is strict: with start 1000 and timeout 500 it is false at 1500 and true
		// at 1501.
		return System.currentTimeMillis() - startTime > timeout;
	}
	
}
