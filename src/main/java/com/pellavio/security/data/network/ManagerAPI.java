package com.pellavio.security.data.network;

import retrofit2.Retrofit;

/**
 * Shared mutable holders; nothing in this class sets them, so both start null.
 */
public class ManagerAPI {
    /** Service del API con las librerias de networking. */
    public static BCRSecurityServiceAPI serviceApi;
    /** Cliente Retrofit para realizar peticiones. */
    public static Retrofit retrofit;
}
