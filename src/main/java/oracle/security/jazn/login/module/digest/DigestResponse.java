/*
 * Parses the comma-separated name=value list of a Digest Authorization header into a map and
 * serves each field through a getter. Every getter returns null when its field is absent, except
 * the realm getter, which falls back to an empty string. The constructor rejects null input with
 * IllegalArgumentException. Any token without '=' and any other parsing failure end in a
 * RuntimeException that keeps the original message.
 */
package oracle.security.jazn.login.module.digest;

import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

public class DigestResponse {

   private static final Logger LOGGER = SecurityLogger.getLogger();

   private static final Logger getLogger() {
      return LOGGER;
   }

   private static final char DOUBLE_QUOTE = '\"';

   private String _realm = "";
   /**
    * Keys are the trimmed attribute names, and values have one pair of enclosing quotes removed. A
    * repeated name keeps its last value, because put() replaces the earlier entry.
    */
   private HashMap _responseAttrs = new HashMap();

   public DigestResponse(String res) {
      if (res == null) {

        LOGGER.log(Level.SEVERE," Invalid digest response ");

         throw new IllegalArgumentException("Invalid digest response ");
      }
      try {
         StringTokenizer st = new StringTokenizer(res, ",");
         String token = null;
         int indexOfEqual = 0;
         while (st.hasMoreTokens()) {
            token = st.nextToken();
            // Rejoins pieces split at commas inside quotes. For qop="auth,auth-int" the first
            // piece, qop="auth, has an odd number of quotes, so the next piece is appended back
            // with its comma. If the quotes never balance, the rest of the string becomes one
            // token.
            while (countQuotes(token) % 2 != 0 && st.hasMoreTokens()) {
               token = token + "," + st.nextToken();
            }
            indexOfEqual = token.indexOf("=");
            if (indexOfEqual == -1) {
               LOGGER.log(Level.SEVERE," Invalid attribute : "+token);
               throw new RuntimeException("Invalid attribute: " + token + " in digest response ");
            }
            // Only the name is trimmed. In a value like  "x" with a space after '=', the leading
            // space stops the quote stripping and both quotes are kept.
            _responseAttrs.put(token.substring(0, indexOfEqual).trim(),
                  getQuotedVal(token.substring(indexOfEqual + 1)));
         }
      } catch (Exception e) {
         LOGGER.log(Level.SEVERE," Error parsing digest response ", e);

         throw new RuntimeException(e.getMessage());
      }
   }

   private static int countQuotes(String s) {
      int count = 0;
      for (int i = 0; i < s.length(); i++) {
         if (s.charAt(i) == DOUBLE_QUOTE) {
            count++;
         }
      }
      return count;
   }

   private String getQuotedVal(String s) {
      if (s == null) {
         return null;
      }
      // A value made of a single quote character both starts and ends with a quote. substring(1,
      // 0) then throws, and the constructor's catch turns this into a RuntimeException.
      if (s.startsWith("\"") && s.endsWith("\"")) {
         return s.substring(1, s.length() - 1);
      }
      return s;
   }

   /**
    * _realm is never reassigned in this class, so a response without a realm yields "" rather than
    * null. In non-s2s mode computeA1 then builds "user::password".
    */
   public String getRealmName(){
      if(_responseAttrs.containsKey("realm")){
        return _responseAttrs.get("realm").toString();
      }
      else{
        return _realm;
      }
   }

   public String getUserName(){
      Object obj = _responseAttrs.get("username");
      return obj != null? obj.toString():null;
   }

   public String getResponse() {
      Object obj = _responseAttrs.get("response");
      return obj != null? obj.toString():null;
   }

   public String getNonce(){
      Object obj = _responseAttrs.get("nonce");
      return obj != null? obj.toString():null;
   }

   public String getURI(){
      Object obj = _responseAttrs.get("uri");
      return obj != null? obj.toString():null;
   }

   public String getClientNonce(){
      Object obj = _responseAttrs.get("cnonce");
      return obj != null? obj.toString():null;
   }

   public String getNonceCount(){
      Object obj = _responseAttrs.get("nc");
      return obj != null? obj.toString():null;
   }

   public String getAlgorithm(){
      Object obj = _responseAttrs.get("algorithm");
      return obj != null? obj.toString():null;
   }

   public String getQOP(){
      Object obj = _responseAttrs.get("qop");
      return obj != null? obj.toString():null;
   }
   public String getOpaque(){
      Object obj = _responseAttrs.get("opaque");
      return obj != null? obj.toString():null;
   }

   public String toString(){
      return new StringBuffer().append("[DigestResponse ").append("\n\t").
                                  append("realm=").append(getRealmName()).append("\n\t").
                                  append("username=").append(getUserName()).append("\n\t").
                                  append("response=").append(getResponse()).append("\n\t").
                                  append("nonce=").append(getNonce()).append("\n\t").
                                  append("uri=").append(getURI()).append("\n\t").
                                  append("cnonce=").append(getClientNonce()).append("\n\t").
                                  append("nc=").append(getNonceCount()).append("\n\t").
                                  append("algorithm=").append(getAlgorithm()).append("\n\t").
                                  append("opaque=").append(getOpaque()).append("\n\t").
                                  append("qop=").append(getQOP()).append("]").toString();
   }
}
