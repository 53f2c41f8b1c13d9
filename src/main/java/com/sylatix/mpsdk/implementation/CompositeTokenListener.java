/*
 * Fans each getTokenTypes callback out to a set of registered getTokenTypes listeners, so callers
 * can treat the group as one listener. message(getTokenTypes) appends to the primary list. Every
 * other method walks primary and then secondary in insertion order, passing its arguments through
 * unchanged. Both lists are shared mutable state with no synchronization, so registration and
 * dispatch must not overlap.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getTokenTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeTokenListener implements getTokenTypes {
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(TokenRequestorHolder.class, "SDK | ");
   /**
    * Filled by message(getTokenTypes) and notified first on every dispatch. Duplicates are kept,
    * so a listener added twice is called twice.
    */
   private List<getTokenTypes> primary = new ArrayList<>();
   /**
    * Second group of listeners, notified only after every primary listener has returned.
    */
   private List<getTokenTypes> secondary = new ArrayList<>();

   /**
    * With primary [A, B] and secondary [C], the call reaches A, B, C in that order. The components
    * list is the same object for each, so a change one listener makes is seen by later ones.
    */
   public final void HstJsonField(String first, String second, List<com.sylatix.mpsdk.componentinterface.TokenEntry> components) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         // An exception from a listener propagates at once and the remaining listeners are
         // skipped. A null entry fails here with NullPointerException.
         iterator.next().HstJsonField(first, second, components);
      }

      // The iterator variable is reused, so secondary is reached only if the whole primary pass
      // finished without throwing.
      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().HstJsonField(first, second, components);
      }
   }

   public final void includeIfNull(String first, String second) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().includeIfNull(first, second);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().includeIfNull(first, second);
      }
   }

   /**
    * Appends without checking for null or duplicates. Adding from inside a listener during a
    * dispatch makes the ArrayList iterator throw ConcurrentModificationException on its next call
    * to next().
    */
   public final void message(getTokenTypes listener) {
      this.primary.add(listener);
   }

   public final void min(String first, String second, String third, String fourth, Exception error) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().min(first, second, third, fourth, error);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().min(first, second, third, fourth, error);
      }
   }

   public final void message(com.sylatix.mpsdk.componentinterface.DigitizedCardData card, String text) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(card, text);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(card, text);
      }
   }

   public final void HstJsonField() {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().HstJsonField();
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().HstJsonField();
      }
   }

   public final void includeIfNull() {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().includeIfNull();
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().includeIfNull();
      }
   }

   public final void min(String first, String second, String third, Exception error) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().min(first, second, third, error);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().min(first, second, third, error);
      }
   }

   public final void message(String first, String second, String third, String fourth, Exception error) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(first, second, third, fourth, error);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(first, second, third, fourth, error);
      }
   }

   public final void message(String text) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(text);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().message(text);
      }
   }

   /**
    * Null arguments are passed through unchecked, as in every dispatch method here; handling them
    * is left to each listener.
    */
   public final void value(String first, String second, Exception error) {
      Iterator<getTokenTypes> iterator = this.primary.iterator();

      while (iterator.hasNext()) {
         iterator.next().value(first, second, error);
      }

      iterator = this.secondary.iterator();

      while (iterator.hasNext()) {
         iterator.next().value(first, second, error);
      }
   }
}
