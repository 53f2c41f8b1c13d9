/*
 * Bundles tap data, an events receiver and a flag, all set in the constructor and only read
 * afterwards. No method of this class reassigns them.
 */
package br.com.bravodex.vcs;

public final class PreviousTapContext
{
    private EventsReceiver receiver;
    private boolean flag;
    private TapData data;

    public PreviousTapContext(final TapData data, final EventsReceiver receiver, final boolean flag)
    {
        this.data = data;
        this.receiver = receiver;
        this.flag = flag;
    }

    public final TapData getData(){
        return data;
    }

    public final EventsReceiver getReceiver(){
        return receiver;
    }

    @Override
    public final String toString()
    {
        // The call's result is discarded; the returned text is always the fixed class name.
        getId.message();
        return "PreviousTapContext";
    }

    public final boolean isFlag()
    {
        return flag;
    }

}
