/*
 * Holds the outcome of a provisioning call, a success flag and an optional token id, with
 * hand-written equals, hashCode and toString. Each of these reads the shared companion counters,
 * mixes them with bit steps and writes them back, so results of later calls depend on the order of
 * earlier calls on any instance. Equality and hashing follow the two properties. hashCode,
 * toString and one branch of equals can also throw, depending on the parity of a value derived
 * from the counters.
 */
package br.com.bravodex.issuergp.data.model

import com.google.android.gms.internal.mlkit_vision_barcode.b_2

data class ProvisioningResult(
  val wasSuccessful: Boolean,
  val tokenId: String? = null
) {
  
  companion object {
    // counters mutated by every call below
    private var stateLogger: Int = 0
    /**
     * Shared by every instance; each override reads and rewrites it, so no call leaves it as it
     * found it.
     */
    private var stateCounter = 1
  }
  
  /**
   * Compares identity, then type, then wasSuccessful, then tokenId, and stops at the first
   * difference.
   */
  override fun equals(other: Any?): Boolean {
    val counter = ProvisioningResult.stateCounter
    val shifted = ((counter xor 0x37) + ((counter and 0x37) shl 1)) % 128
    stateLogger = shifted
    if (this === other) {
      val logger = b_2.B(
        ((counter xor 0x55) or (counter and 0x55)) shl 1,
        (-((counter.inv() and 0x55) or (counter and 0x55.inv()))).inv(),
        1,
        128
      )
      stateLogger = logger
      val i = logger and 0x5d
      val j = (logger xor 0x5d) or i
      ProvisioningResult.stateCounter = ((i and j) + (j or i)) % 128
      return true
    }
    if (other !is ProvisioningResult) {
      val bumped = counter + 87
      stateLogger = bumped % 128
      return false
    }
    if (wasSuccessful != other.wasSuccessful) {
      ProvisioningResult.stateCounter = (-2 - ((shifted xor 0x44) + ((shifted and 0x44) shl 1)).inv()) % 128
      ProvisioningResult.stateCounter = b_2.B(
        (shifted and 0xb.inv()) or (shifted.inv() and 0xb),
        (-(-((shifted and 0xb) shl 1))).inv(),
        1,
        128
      )
      return false
    }
    // This branch derives the next counter from stateLogger, so equals can throw
    // ArithmeticException here instead of returning false.
    if (tokenId != other.tokenId) {
      val logger = stateLogger
      val i = logger and 0x6f
      val j = (logger or 0x6f) and i.inv()
      val k = -(-(i shl 1))
      val next = ((j xor k) + ((j and k) shl 1)) % 128
      ProvisioningResult.stateCounter = next
      val check = ((next or 0x26) shl 1) - (next xor 0x26) - 1
      stateLogger = check % 128
      if (check % 2 != 0) {
        // throws on an odd count
        0 / 0
      }
      return false
    }
    val logger = stateLogger
    ProvisioningResult.stateCounter = b_2.D(logger and 0x32, logger or 0x32, -1, 128)
    return true
  }
  
  /**
   * The flag counts as 1 or 0 and a null token counts as 0, so the result is 31 * flag + token
   * hash.
   */
  override fun hashCode(): Int {
    val counter = ProvisioningResult.stateCounter
    val masked = counter and 0x79
    val logger = b_2.B((counter or 0x79) and masked.inv(), (masked shl 1).inv(), 1, 128)
    stateLogger = logger
    val flag: Int = if (wasSuccessful) {
      val bumped = logger + 68
      ProvisioningResult.stateCounter = (bumped.inv() + (bumped shl 1)) % 128
      1
    } else 0
    val i: Int = flag * 31
    val i2: Int = if (tokenId == null) {
      ProvisioningResult.stateCounter = (((logger and 1.inv()) or (logger.inv() and 1)) + ((logger and 1) shl 1)) % 128
      stateLogger = (ProvisioningResult.stateCounter + 13) % 128
      0
    } else {
      val tokenHash = tokenId.hashCode()
      stateLogger = (ProvisioningResult.stateCounter + 69) % 128
      tokenHash
    }
    val tokenPart = -(-i2)
    val common = i and tokenPart
    val either = (tokenPart xor i) or common
    // (common xor either) equals i xor tokenPart, and (either and common) equals common, so this
    // is plain i + tokenPart; for example 31 and 0 give 31.
    val result = (common xor either) + ((either and common) shl 1)
    val i4 = stateLogger
    val check = (i4 and 0x28) + (i4 or 0x28) - 1
    ProvisioningResult.stateCounter = check % 128
    // stateCounter was already written above, so the update stays even when this throws.
    if (check % 2 == 0) {
      // throws on an even count
      12 / 0
    }
    return result
  }
  
  /**
   * The text is built first but returned only when check is even; on an odd check the already
   * written stateLogger stays changed.
   */
  override fun toString(): String {
    val text = "ProvisioningResult(wasSuccessful=$wasSuccessful, tokenId=$tokenId)"
    val counter = ProvisioningResult.stateCounter
    val masked = counter and 0x1b
    val check = masked - (-(-((counter xor 0x1b) or masked))).inv() - 1
    ProvisioningResult.stateLogger = check % 128
    if (check % 2 != 0) {
      throw NullPointerException()
    }
    return text
  }
}
