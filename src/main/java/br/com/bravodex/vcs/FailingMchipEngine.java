/*
 * MchipEngine variant that is built normally but whose initialize always throws EngineException,
 * so any setup that calls initialize fails.
 */
package br.com.bravodex.vcs;

public final class FailingMchipEngine extends MchipEngine
{

    public FailingMchipEngine(final EngineSetup uiRequest)
    {
        super(uiRequest);
    }

    @Override
    public final void initialize() throws EngineException
    {
        throw new EngineException("Error during initialization of Mchip Engine");
    }

}
