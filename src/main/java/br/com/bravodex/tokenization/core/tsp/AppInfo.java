package br.com.bravodex.tokenization.core.tsp;

import com.google.gson.Gson;

/**
 * Inherits id, name and return message from InstitutionResponse and adds a transaction message and free-form
 * custom information, both null after the no-argument constructor.
 */
public class AppInfo extends InstitutionResponse {
   private static final long serialVersionUID = -5588348877893447761L;
   private final CardTransaction transactionMessage;
   private final String customInformation;

   public AppInfo() {
      this.transactionMessage = null;
      this.customInformation = null;
   }

   public AppInfo(long id, String name, CardTransaction transactionMessage, String customInformation, ReturnMessage dateInstalled) {
      super(id, name, dateInstalled);
      this.transactionMessage = transactionMessage;
      this.customInformation = customInformation;
   }

   @Override
   public String toString() {
      Gson gson = new Gson();
      // Gson skips static fields, so seed and state never appear in the JSON. The text is built
      // before the counter update, so the update cannot change what is returned.
      String json = gson.toJson(this);
      int flag = seed;
      int masked = flag & 77;
      state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(masked, ~(flag ^ 77 | masked), 1, 128);
      return json;
   }

   // Counters driving the control-flow checks
   private static int seed = 1;
   private static int state;
}
