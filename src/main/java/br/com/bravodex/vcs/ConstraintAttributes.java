/*
 * Read-only accessors, most returning raw byte arrays, plus native options, an option array and a
 * payload.
 */
package br.com.bravodex.vcs;

public interface ConstraintAttributes
{
  byte[] fieldData();
  
  NativeOptions nativeOptions();
  
  AttributeOption[] options();
  
  Payload payload();
  
  byte[] groups();
  
  byte[] sensitiveData();
  
  byte[] mandatory();
  
  byte[] min();
  
  byte[] max();
  
  byte[] includeIfNull();
  
  byte[] message();
  
  byte[] objectData();
  
  byte[] value();
}
