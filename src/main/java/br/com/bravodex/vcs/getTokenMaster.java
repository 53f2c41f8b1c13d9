package br.com.bravodex.vcs;

public final class getTokenMaster
{
    /**
     * All flags start false. The no-argument constructor leaves them that way. The info
     * constructor leaves hasDescription and the five description-derived flags false when
     * info.message() is null.
     */
    private boolean hasDescription;
    private boolean isReady;
    private boolean hasPrimary;
    private boolean hasValues;
    private boolean hasSensitive;
    private boolean hasValueOf;
    private boolean hasField;
    private boolean hasInfoValue;
    private boolean hasCardInfo;
    
    public getTokenMaster() {
    }
    
    /**
     * The adapter holds the source reference rather than values. Each top-level method calls
     * source when used, so later changes in what source returns show through the same adapter.
     */
    public static getExternalId message(final getTaCId source) {
        return new getExternalId() {
            @Override
            public final int min() {
                // Scalar and String results come straight from source on every call.
                return source.min();
            }
            
            @Override
            public final String message() {
                return source.message();
            }
            
            // Each call wraps the current setCity in a new CityLoggerWrapper, so two calls yield
            // distinct wrappers even for the same city.
            @Override
            public final setCity HstJsonField() {
                final setCity city = source.HstJsonField();
                return new CityLoggerWrapper(city);
            }
            
            // cardData is fetched once per includeIfNull() call and captured. Later calls on the
            // returned CardData go to that captured object, not back to source.
            @Override
            public final CardData includeIfNull() {
                final CardData cardData = source.includeIfNull();
                return new CardData() {
                    @Override
                    public final setCountry value() {
                        // One setCountry is fetched and captured per value() call. The returned
                        // adapter forwards its two byte-array accessors to it.
                        final setCountry country = cardData.value();
                        return new setCountry() {
                            @Override
                            public final byte[] value() {
                                return country.value();
                            }
                            
                            @Override
                            public final byte[] message() {
                                return country.message();
                            }
                        };
                    }
                    
                    @Override
                    public final VCSLoggerData includeIfNull() {
                        // A null logger data result is returned as null instead of being wrapped,
                        // so callers must check for it.
                        final VCSLoggerData loggerData = cardData.includeIfNull();
                        if (loggerData == null) {
                            return null;
                        }
                        // Forwards each of the eight byte-array accessors to the captured
                        // loggerData.
                        return new VCSLoggerData() {
                            @Override
                            public final byte[] value() {
                                return loggerData.value();
                            }
                            
                            @Override
                            public final byte[] HstJsonField() {
                                return loggerData.HstJsonField();
                            }
                            
                            @Override
                            public final byte[] min() {
                                return loggerData.min();
                            }
                            
                            @Override
                            public final byte[] HstJsonObject() {
                                return loggerData.HstJsonObject();
                            }
                            
                            @Override
                            public final byte[] max() {
                                return loggerData.max();
                            }
                            
                            @Override
                            public final byte[] groups() {
                                return loggerData.groups();
                            }
                            
                            @Override
                            public final byte[] includeIfNull() {
                                return loggerData.includeIfNull();
                            }
                            
                            @Override
                            public final byte[] message() {
                                return loggerData.message();
                            }
                        };
                    }
                    
                    @Override
                    public final getCountry HstJsonField() {
                        // No null check here. If cardData.HstJsonField() returns null, a wrapper
                        // is still built, and a NullPointerException appears only when one of its
                        // methods is called.
                        final getCountry countryInfo = cardData.HstJsonField();
                        return new getCountry() {
                            @Override
                            public final byte[] min() {
                                return countryInfo.min();
                            }
                            
                            @Override
                            public final byte[] HstJsonObject() {
                                return countryInfo.HstJsonObject();
                            }
                            
                            @Override
                            public final byte[] HstJsonField() {
                                return countryInfo.HstJsonField();
                            }
                            
                            @Override
                            public final byte[] includeIfNull() {
                                return countryInfo.includeIfNull();
                            }
                            
                            @Override
                            public final setPostalCode payload() {
                                // Same capture pattern one level down. The postal code object is
                                // fetched once per payload() call, and each accessor of the
                                // returned adapter forwards to it.
                                final setPostalCode postalCode = countryInfo.payload();
                                return new setPostalCode() {
                                    @Override
                                    public final byte[] min() {
                                        return postalCode.min();
                                    }
                                    
                                    @Override
                                    public final byte[] HstJsonField() {
                                        return postalCode.HstJsonField();
                                    }
                                    
                                    @Override
                                    public final byte[] includeIfNull() {
                                        return postalCode.includeIfNull();
                                    }
                                    
                                    @Override
                                    public final byte[] message() {
                                        return postalCode.message();
                                    }
                                    
                                    @Override
                                    public final byte[] value() {
                                        return postalCode.value();
                                    }
                                };
                            }
                            
                            @Override
                            public final byte[] mandatory() {
                                return countryInfo.mandatory();
                            }
                            
                            @Override
                            public final byte[] max() {
                                return countryInfo.max();
                            }
                            
                            @Override
                            public final byte[] value() {
                                return countryInfo.value();
                            }
                            
                            @Override
                            public final byte[] groups() {
                                return countryInfo.groups();
                            }
                            
                            @Override
                            public final byte[] message() {
                                return countryInfo.message();
                            }
                            
                            @Override
                            public final byte[] HstJsonSensitive() {
                                return countryInfo.HstJsonSensitive();
                            }
                            
                            @Override
                            public final setAddressLine2[] valueOf() {
                                // Builds a new array of the same length with one adapter per
                                // element, in the same order. A source array of 3 entries gives 3
                                // adapters, with n filling slots 0, 1 and 2. An empty source gives
                                // an empty result, and a null one throws NullPointerException at
                                // lines.length.
                                final setAddressLine2[] lines = countryInfo.valueOf();
                                final setAddressLine2[] array = new setAddressLine2[lines.length];
                                int n = 0;
                                for (final setAddressLine2 src : lines) {
                                    // Each adapter captures the element of its own iteration, so
                                    // later iterations do not change what earlier entries forward
                                    // to.
                                    array[n] = new setAddressLine2() {
                                        @Override
                                        public final byte min() {
                                            return src.min();
                                        }
                                        
                                        @Override
                                        public final byte[] includeIfNull() {
                                            return src.includeIfNull();
                                        }
                                        
                                        @Override
                                        public final byte value() {
                                            return src.value();
                                        }
                                    };
                                    ++n;
                                }
                                return array;
                            }
                            
                            @Override
                            public final setAddressLine3 MCBPNative() {
                                final setAddressLine3 addressLine = countryInfo.MCBPNative();
                                if (addressLine == null) {
                                    return null;
                                }
                                return new setAddressLine3() {
                                    @Override
                                    public final byte[] min() {
                                        return addressLine.min();
                                    }
                                    
                                    @Override
                                    public final byte[] HstJsonField() {
                                        return addressLine.HstJsonField();
                                    }
                                    
                                    @Override
                                    public final byte[] includeIfNull() {
                                        return addressLine.includeIfNull();
                                    }
                                    
                                    @Override
                                    public final byte[] message() {
                                        return addressLine.message();
                                    }
                                    
                                    @Override
                                    public final byte[] value() {
                                        return addressLine.value();
                                    }
                                };
                            }
                        };
                    }
                };
            }
        };
    }
    
    /**
     * Copies five booleans from the description. hasField and hasInfoValue only record whether
     * info.HstJsonField() and info.value() were non-null. info.includeIfNull() is dereferenced
     * with no check, so it must not return null.
     */
    public getTokenMaster(final MerchQRCodeDataDataObjectInfo info) {
        if (info.message() != null) {
            // The null test and this fetch are separate calls to info.message(), so the flags come
            // from whatever this second call returns.
            final description description = info.message();
            this.hasDescription = true;
            this.isReady = description.isReady();
            this.hasPrimary = description.hasPrimary();
            this.hasValues = description.values();
            this.hasSensitive = description.HstJsonSensitive();
            this.hasValueOf = description.valueOf();
        }
        if (info.HstJsonField() != null) {
            this.hasField = true;
        }
        if (info.value() != null) {
            this.hasInfoValue = true;
        }
        // hasCardInfo is set on every path, unlike the flags above, which are only ever switched
        // from false to true.
        this.hasCardInfo = info.includeIfNull().HstJsonField();
    }
    
    /**
     * Getter names differ from field names: message() reports hasDescription, HstJsonField()
     * isReady and HstJsonObject() hasCardInfo. Match each getter to the field it returns, not to
     * its name.
     */
    public final boolean message() {
        return this.hasDescription;
    }
    
    public final boolean HstJsonField() {
        return this.isReady;
    }
    
    public final boolean HstJsonObject() {
        return this.hasCardInfo;
    }
    
    /**
     * Reports hasValues, copied from description.values().
     */
    public final boolean groups() {
        return this.hasValues;
    }
    
    public final boolean includeIfNull() {
        return this.hasInfoValue;
    }
    
    /**
     * Reports hasValueOf, copied from description.valueOf().
     */
    public final boolean mandatory() {
        return this.hasValueOf;
    }
    
    public final boolean max() {
        return this.hasSensitive;
    }
    
    public final boolean min() {
        return this.hasPrimary;
    }
    
    /**
     * Clears hasInfoValue, so includeIfNull() returns false afterwards. Nothing in this class sets
     * it back to true once an instance exists.
     */
    public final void payload() {
        this.hasInfoValue = false;
    }
    
    /**
     * Reports whether info.HstJsonField() was non-null when the instance was built.
     */
    public final boolean value() {
        return this.hasField;
    }
}
