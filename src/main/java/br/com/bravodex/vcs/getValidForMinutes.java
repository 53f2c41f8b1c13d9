/*
 * getLine1 subclass whose constructor passes six new objects, one at a time and in a fixed order,
 * to the inherited value method.
 */
package br.com.bravodex.vcs;

public final class getValidForMinutes extends getLine1 {

    public getValidForMinutes() {
        value(new setSelected());
        value(new getBrand());
        value(new getCity());
        value(new BillingAddress());
        value(new getPostalCode());
        value(new getName());
    }

}
