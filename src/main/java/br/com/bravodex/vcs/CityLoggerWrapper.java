/*
 * Adapts a setCity so it can be handed out as a VCSLogger while still answering setCity calls. The
 * byte and int data accessors forward straight to the wrapped object. The wrapper's own flag
 * queries mirror city.max(), and mandatory() returns a second view that mirrors city.mandatory().
 * Nothing is cached: every query asks the wrapped object again, so results follow its current
 * state.
 */
package br.com.bravodex.vcs;

final class CityLoggerWrapper implements VCSLogger, setCity
{
    /**
     * Source for every forwarded call. The constructor does not check it, so a null here surfaces
     * as a NullPointerException on the first forwarded call.
     */
    final setCity city;
    
    public CityLoggerWrapper(final setCity city) {
        this.city = city;
    }
    
    /**
     * Returns the wrapper itself rather than city.max(). The caller gets an object whose flag
     * methods still route through city.max() on each call.
     */
    @Override
    public final VCSLogger max() {
        return this;
    }
    
    @Override
    public final int HstJsonField() {
        return this.city.HstJsonField();
    }
    
    @Override
    public final String[] HstJsonObject() {
        return this.city.HstJsonObject();
    }
    
    /**
     * Builds a fresh anonymous view on each call. Each of its flag methods calls city.mandatory()
     * anew, so a change in what that returns shows on the next query instead of being frozen at
     * creation.
     */
    @Override
    public final VCSLogger mandatory() {
        return new VCSLogger() {
            @Override
            public final boolean isDebugEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isDebugEnabled();
            }
            
            @Override
            public final boolean isInfoEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isInfoEnabled();
            }
            
            @Override
            public final boolean isWarnEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isWarnEnabled();
            }
            
            @Override
            public final boolean isErrorEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isErrorEnabled();
            }
            
            @Override
            public final boolean isVerboseEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isVerboseEnabled();
            }
            
            @Override
            public final boolean isTraceEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isTraceEnabled();
            }
            
            @Override
            public final boolean isFileLoggingEnabled() {
                return CityLoggerWrapper.this.city.mandatory().isFileLoggingEnabled();
            }
            
            @Override
            public final boolean groups() {
                return CityLoggerWrapper.this.city.mandatory().groups();
            }
        };
    }
    
    /**
     * This flag and the seven below query city.max() on each call, so the wrapper itself behaves
     * like the logger that city.max() currently returns.
     */
    @Override
    public final boolean isDebugEnabled() {
        return this.city.max().isDebugEnabled();
    }
    
    @Override
    public final boolean isInfoEnabled() {
        return this.city.max().isInfoEnabled();
    }
    
    @Override
    public final boolean isWarnEnabled() {
        return this.city.max().isWarnEnabled();
    }
    
    @Override
    public final boolean isErrorEnabled() {
        return this.city.max().isErrorEnabled();
    }
    
    @Override
    public final boolean isVerboseEnabled() {
        return this.city.max().isVerboseEnabled();
    }
    
    @Override
    public final boolean isTraceEnabled() {
        return this.city.max().isTraceEnabled();
    }
    
    @Override
    public final boolean isFileLoggingEnabled() {
        return this.city.max().isFileLoggingEnabled();
    }
    
    @Override
    public final boolean groups() {
        return this.city.max().groups();
    }
    
    /**
     * The byte-array and int accessors from here down pass the wrapped object's result through
     * unchanged.
     */
    @Override
    public final byte[] includeIfNull() {
        return this.city.includeIfNull();
    }
    
    @Override
    public final byte[] message() {
        return this.city.message();
    }
    
    @Override
    public final int min() {
        return this.city.min();
    }
    
    @Override
    public final byte[] value() {
        return this.city.value();
    }
}
