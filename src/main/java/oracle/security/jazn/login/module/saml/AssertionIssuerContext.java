/*
 * Holds the settings for one assertion issuer (name, trust-point alias, keystore location,
 * password and type) and, while being constructed, loads the keystore to build the TrustedCAPolicy
 * that getTrustedCAPolicy returns. The constructor fills the fields first, derives a clear
 * password through getClrPassword, and then calls createTrustedCAPolicy, which reads those fields.
 * The policy is null whenever no keystore path is given or loading fails. Equality and hashing use
 * only the five configured strings, not the derived policy or clear password.
 */
package oracle.security.jazn.login.module.saml;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.crypto.cert.TrustedCAPolicy;
import oracle.security.jazn.util.KeyStoreUtil;
import oracle.security.jazn.util.KeyStoreUtilException;
import oracle.security.jazn.util.SecurityLogger;

public class AssertionIssuerContext {
    private static final Logger LOGGER = SecurityLogger.getLogger();
    //issuer name
    private String _issuerName;
    //trustpoint alias
    private String _trustPointAlias;
    //absolute path to the keystore
    private String _resolvedKeyStorePath;
    //keystore password
    private String _keyStorePassword;
    //keystore type
    private String _keyStoreType;
    //clear password
    private String _clearPassword;
    //TrustedCAPolicy
    private TrustedCAPolicy _policy;
    //relative keystore path
    private String _relativePath;
    
    public AssertionIssuerContext(Object issuerName,
       Object trustPointAlias, Object keyStorePath, Object keyStorePwd, Object keyStoreType) {

       if (issuerName != null)
          _issuerName = issuerName.toString();

       if (trustPointAlias != null)
          _trustPointAlias = trustPointAlias.toString();

       // The relative path is kept alongside the resolved one because KeyStoreUtil.loadKeystore
       // takes both. The resolved path is the J2EE home path with the relative path appended
       // directly, with no separator added here.
       if (keyStorePath != null ){
          _relativePath = keyStorePath.toString();
          _resolvedKeyStorePath = KeyStoreUtil.getJ2EEHOMEPath() + _relativePath;
       }

       // The clear password is derived only when a password is given, so without one
       // _clearPassword stays null and is passed to loadKeystore as null.
       if (keyStorePwd != null){
          _keyStorePassword= keyStorePwd.toString();
          _clearPassword = getClrPassword();
       }

       // A missing type falls back to "JKS", so _keyStoreType is never null after construction.
       if (keyStoreType != null)
          _keyStoreType = keyStoreType.toString();
       else 
          _keyStoreType = "JKS";

       // This must run last, because it reads the path, alias, type and clear password set above.
       _policy = createTrustedCAPolicy();             
    }
    
    private final static Logger getLogger()
   {
      return LOGGER;
   }

    public String getIssuerName(){
      return _issuerName;  
    }
    
    public TrustedCAPolicy getTrustedCAPolicy(){
      return _policy;  
    }
    
    public String toString(){
      return "Assertion issuer : " + _issuerName +
          " alias : " + _trustPointAlias + " keystore path :  " + 
          _resolvedKeyStorePath + " keystore type : " + _keyStoreType;   
    }

/**
 * Compares issuer name, alias, resolved path, stored (not clear) password and type, treating two
 * nulls as equal. The policy is not compared.
 */
public boolean equals(Object obj) {
  if(obj instanceof AssertionIssuerContext){
     AssertionIssuerContext ai = (AssertionIssuerContext)obj;

     if (ai._issuerName == null) {
       if (_issuerName != null)
          return false;           
     }
     else {
       if (_issuerName == null)
          return false;
       else if (!ai._issuerName.equals(_issuerName))
          return false;       
     }
     
     if (ai._trustPointAlias == null) {
       if (_trustPointAlias != null)                   
          return false;
     }
     else {
       if (_trustPointAlias == null)                   
          return false;
       else if (!(ai._trustPointAlias.equals(_trustPointAlias)))              
          return false;      
     }

     if (ai._resolvedKeyStorePath == null) {
       if (_resolvedKeyStorePath != null)                   
          return false;
     }
     else {
       if (_resolvedKeyStorePath == null)                   
          return false;
       else if (!(ai._resolvedKeyStorePath.equals(_resolvedKeyStorePath)))              
          return false;   
     }

     if (ai._keyStorePassword == null) {
       if (_keyStorePassword != null)                   
          return false;
     }
     else {
       if (_keyStorePassword == null)                   
          return false;
       else if (!(ai._keyStorePassword.equals(_keyStorePassword)))              
          return false;      
     }     
     
     if (ai._keyStoreType == null) {
       if (_keyStoreType != null)                   
          return false;
     }
     else {
       if (_keyStoreType == null)                   
          return false;
       else if (!(ai._keyStoreType.equals(_keyStoreType)))              
          return false;      
     }     
             
     return true;
  }
  else
     return false;  
  }
  
  /**
   * Sums the hashes of the same five fields that equals compares, so equal objects hash alike.
   * Objects.hashCode gives 0 for a null field.
   */
  public int hashCode() {
    return Objects.hashCode(_issuerName) + Objects.hashCode(_keyStorePassword)
      + Objects.hashCode(_resolvedKeyStorePath) + Objects.hashCode(_keyStoreType)
      + Objects.hashCode(_trustPointAlias);
  }

  /**
   * A leading '!' means the password follows as-is, so "!secret" gives "secret". A "{903}" prefix
   * sends the text after those five characters to ChecksumHelper.decAsc. Anything else is returned
   * whole.
   */
  private String getClrPassword(){
    String clrpwd;
    if (_keyStorePassword.charAt(0)=='!')
       clrpwd = _keyStorePassword.substring(1);
     else if(_keyStorePassword.startsWith("{903}"))
       clrpwd = ChecksumHelper.decAsc(_keyStorePassword.substring(5));
     else
       clrpwd = _keyStorePassword.substring(0);
     
     return clrpwd;
  }


  /**
   * With an alias, trust is limited to that alias's certificate chain. Without one, the loaded
   * keystore is passed to KeyStoreUtil.getTrustedCAPolicy with null for its other two arguments.
   */
  private TrustedCAPolicy createTrustedCAPolicy() {
      try {
         Certificate [] certs = null;
         // No path means there is no keystore to load, so the issuer gets no policy.
         if (_resolvedKeyStorePath == null)
            return null;
            
          KeyStore customks = null;
             customks = 
             KeyStoreUtil.loadKeystore(_keyStoreType,_relativePath, _resolvedKeyStorePath,_clearPassword,true);

          if (_trustPointAlias != null){
             certs = KeyStoreUtil.getCertificateChain(customks,_trustPointAlias);
             return getTrustedCAPolicy(certs);
          }
          else
              return KeyStoreUtil.getTrustedCAPolicy(customks,null,null);          
      }
      catch (KeyStoreUtilException kse) {
          // A failure to load the keystore or look up the chain is logged and yields a null policy
          // instead of failing construction.
          getLogger().log(Level.WARNING," Error creating trused CA Policy for issuer : " + _issuerName);
          return null;
      }      
  }

/**
 * Adds each certificate of the chain as a trusted CA after conversion by toPhaosCert. If any
 * conversion throws, the partly built policy is dropped and null is returned. A null chain is
 * logged and also yields null.
 */
private TrustedCAPolicy getTrustedCAPolicy(Certificate [] certs){

      try {
          if (certs != null) {
              TrustedCAPolicy policy = new TrustedCAPolicy();
             for (int i = 0; i< certs.length; i++){
                policy.addTrustedCA(KeyStoreUtil.toPhaosCert(certs[i],null));
              }
              return policy;
          }
          else {
              getLogger().log(Level.WARNING,"Error retrieving trusted certs  for issuer : " + _issuerName);
              return null;
          }
      } catch (KeyStoreUtilException kse) {
          getLogger().log(Level.WARNING," Error creating trusted CA policy with alias : " + _trustPointAlias  + " for issuer : " + _issuerName);
          return null;
      }
   }        
}
