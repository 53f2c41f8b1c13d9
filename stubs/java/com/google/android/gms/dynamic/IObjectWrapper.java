// Stand-in for Play services basement: the binder interface that wraps an object passed across a process.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class Stub extends Binder implements IObjectWrapper {
        static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local wrapper behind binder, or a proxy that holds a remote one; null for null. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements IObjectWrapper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
