/*
 * Three modes: valid, random, or CDCVM-conditional UMD generation.
 */
package br.com.bravodex.vcs;

public enum getPaymentSysSpecific {
  ALWAYS_GENERATE_VALID_UMD,

  ALWAYS_GENERATE_RANDOM_UMD,

  GENERATE_VALID_UMD_ON_CDCVM
}
