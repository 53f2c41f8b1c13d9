/*
 * Holds the three strings of an issuer error response. Each getter returns the stored value but
 * also advances two counters shared by all instances. returnCode and errorDescription throw
 * NullPointerException when the value derived on that read is odd.
 */
package br.com.bravodex.issuergp.data.model.service

class IssuerGpError(
  requestID: String,
  returnCode: String,
  errorDescription: String
) {
  val requestID: String
    get() {
      val logger = stateLogger
      val value = field
      // This getter never throws; it only advances attachLogger from stateLogger.
      attachLogger = (logger + 119) % 128
      return value
    }
  val returnCode: String
    get() {
      val counter = attachLogger
      val check = ((counter or 0x59) shl 1) -
          (-((counter.inv() and 0x59) or (counter and 0x59.inv()))).inv() - 1
      stateLogger = check % 128
      if (check % 2 != 0) {
        throw NullPointerException()
      }
      return field
    }
  val errorDescription: String
    get() {
      // On an odd result this getter throws after writing stateLogger but before updating
      // attachLogger.
      val check = attachLogger + 53
      val logger = check % 128
      stateLogger = logger
      if (check % 2 != 0) {
        throw NullPointerException()
      }
      val value = field
      val i = logger and 0x2d
      val j = (logger or 0x2d) and i.inv()
      val k = -(-(i shl 1))
      attachLogger = ((j and k) + (j or k)) % 128
      return value
    }
  
  companion object {
    // counters mutated by the getters
    private var attachLogger = 1
    private var stateLogger: Int = 0
  }
  
  init {
    this.requestID = requestID
    this.returnCode = returnCode
    this.errorDescription = errorDescription
  }
  
}
