/*
 * Authenticates a JAAS login from an X.509 certificate by mapping one attribute of the
 * certificate's subject DN to a user in the configured realm. login gathers the certificate and
 * the JAZN configuration through callbacks, then authenticate either looks the user up in LDAP
 * (directly by DN or by a filter search) or, for other providers, uses the DN value as the user
 * name. getAttrValueFromDN and getAttributesFromDN split the DN into lower-cased attribute types
 * and their values. The inherited fields _callbackHandler, _jznCfg and _succeeded carry state
 * between these steps and the rest of the login module.
 */
package oracle.security.jazn.login.module;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.callback.JAZNContextCallback;
import oracle.security.jazn.callback.X509TokenCallback;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.ldap.LDAPRealmManager;
import oracle.security.jazn.spi.ldap.SubRealm;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

public class X509LoginModule extends RealmLoginModule
{
  /**
   * One logger from SecurityLogger is shared by every instance of this module.
   */
  private static final Logger LOGGER = SecurityLogger.getLogger();
  private static final Logger getLogger(){return LOGGER;}

  public boolean
  login()
    throws LoginException
  {
    // Both the certificate and the configuration come only through the handler, so login cannot
    // proceed without one.
    if (_callbackHandler == null) {
      final String msg = "JAAS-X509LoginModule: no CallbackHandler available to gather authentication information from the user.";
      getLogger().log(Level.WARNING, msg);
      throw new LoginException(msg);
    }

    try {
      // Callback to gather X509 certificate from user (or from web box)
      X509TokenCallback x509Callback = new X509TokenCallback();
      
      // Callback to retrieve JAZNConfig from ApplicationServerProxy
      JAZNContextCallback jaznCallback = new JAZNContextCallback();
      
      // place the certificate callbacks in an array.
      Callback[] callbacks = { x509Callback, jaznCallback };

      // interact with the user/proxy retrieve the certificate
      _callbackHandler.handle(callbacks);
      
      // A configuration supplied by the caller takes precedence; otherwise the global JAZNConfig
      // is used.
      if(jaznCallback.getJAZNConfig() != null){
    	  _jznCfg = jaznCallback.getJAZNConfig();
      }
      else{
    	  getLogger().log(Level.WARNING, "JAZNContextCallback not set. Using default JAZNConfig."); 
    	  _jznCfg =  JAZNConfig.getJAZNConfig();
      }

      // retrieve the actual certificate from callback object
      X509Certificate cert = x509Callback.getX509Certificate();
      
      // With no certificate, login returns true without calling authenticate, so _succeeded is not
      // touched and no realm user is recorded.
      if(cert == null){
    	  return true; //skip further LoginModules to process. 
      }
      
      // The mapping attribute may be null here; authenticate then chooses a default by provider
      // type.
      return authenticate(cert,x509Callback.getMappingAttribute());
    }
    catch (UnsupportedCallbackException e) {
      String errorMsg="UnsupportedCallbackException: "+e.getCallback().toString()+" not available to gather authentication information from the user";
      getLogger().log(Level.WARNING, errorMsg);
      throw  new LoginException(errorMsg);
    }
    catch (IOException e) {
      final String msg =  "JAAS-LDAPLoginModule: IOException: " + e.toString();
      getLogger().log(Level.WARNING, msg);
      throw new LoginException(msg);
    }
  }

  private boolean
  authenticate(X509Certificate cert, String mappingAttr)
    throws LoginException
  {
    boolean authenticated = false;
    // establish the w/in state of the login
    _succeeded = false;
    // An XML provider gets Env.X509CERT_MAPPING_ATTR_XML_DEFAULT; any other provider type, LDAP
    // included, gets the LDAP default.
    if (mappingAttr == null){
      // set the mapping attribute according to the default settings 
      mappingAttr = (_jznCfg.getProviderType().equalsIgnoreCase("XML")) ? Env.X509CERT_MAPPING_ATTR_XML_DEFAULT
          : Env.X509CERT_MAPPING_ATTR_LDAP_DEFAULT;
    }
    if(getLogger().isLoggable(Level.FINE)){
      getLogger().log(Level.FINE, "cert = "+cert.toString()+" mapping attribute ="+mappingAttr);
    }
    /*
     * Get the name of the  entry in X509Certificate Token which
     * contains information required for  certificate validation.
     */  
    String dnName = cert.getSubjectDN().getName();
    if(getLogger().isLoggable(Level.FINER)){
      getLogger().log(Level.FINER, "DN in X509 Token is " + dnName);
    }
    RealmUser realmUser = null;

    // The casts assume an LDAP configuration yields an LDAPRealmManager whose default subscriber
    // realm's user manager is a SubRealm; a failed cast is caught below and rethrown as a
    // LoginException.
    if(_jznCfg.getProviderType().equalsIgnoreCase("LDAP")){
      try{
        LDAPRealmManager ldapRealmMgr = (LDAPRealmManager)_jznCfg.getRealmManager();
        if(getLogger().isLoggable(Level.FINE)){
          getLogger().log(Level.FINE, "Getting default subscriber realm...");
        }
        SubRealm ldapRealm = (SubRealm)ldapRealmMgr.getDefaultSubscriberRealm().getUserManager();
        if(getLogger().isLoggable(Level.FINE)){
          getLogger().log(Level.FINE, "Got user manager : " + ldapRealm);
        }
        String nickanmeAttr = ldapRealm.getUserNamingAttribute("orclcommonnicknameattribute");
        if(getLogger().isLoggable(Level.FINEST)){
          getLogger().log(Level.FINEST, "Looking for Nickanme attr : " + nickanmeAttr);
        }
        // Only the nickname attribute is requested for the returned user, whichever lookup path is
        // taken.
        String[] requestAttrs = { nickanmeAttr };   
        // if DN is a valid attribute, directly to get the realm user. 
        // avoids searches
        if(mappingAttr.equalsIgnoreCase("DN")){
          if(getLogger().isLoggable(Level.FINE)){
            getLogger().log(Level.FINE, "Getting realm user using DN ");
          }
          realmUser = ldapRealm.getUser(dnName, Util.IDTYPE_DN, requestAttrs);
          authenticated =true;          
        }
        else{
          // For example, mapping attribute "CN" and DN "CN=jdoe,OU=Eng" give "jdoe", and the
          // filter becomes "cn=jdoe" after the value is passed through escapeFilterValue.
          String searchAttrValue = getAttrValueFromDN(dnName, mappingAttr);
          if(searchAttrValue == null){
            final String msg = "Cannot find mapping attribute : "+mappingAttr+" in X509 token with dn : "+ dnName;
            getLogger().log(Level.WARNING, msg);
            throw new LoginException(msg);
          }
          String filter = mappingAttr.toLowerCase()+"="+LDAPLoginModule.escapeFilterValue(searchAttrValue);
          if(getLogger().isLoggable(Level.FINE)){
            getLogger().log(Level.FINE, "finding LDAP user matching filter : "+filter);
          }      
          RealmUser[] realmUsers  = ldapRealm.getUsers(Util.IDTYPE_FILTER, filter, null, requestAttrs, null);
          // A null result leaves realmUser null, so authenticated is false and a
          // FailedLoginException follows; more than one match is rejected because the certificate
          // cannot pick a single user.
          if(realmUsers != null) {
            if (realmUsers.length>1){
              final String msg = "Multiple users found with mapping attr : "+mappingAttr+"cannot authenticate X509 token "+cert;
              getLogger().log(Level.WARNING, msg);
              throw new LoginException(msg);            
            }
            else{
              realmUser = realmUsers[0];
            }
          }
          authenticated = (realmUser != null);
        }
      }    
      catch(Exception e){
        // This also catches the LoginExceptions thrown just above and replaces them with new ones
        // carrying only the message.
        throw new LoginException(e.getMessage());
      }
    }
    else{
      // For non-LDAP providers the value of the mapping attribute in the DN is used directly as
      // the user name, and getRealmUser receives a null realm.
      String realmUserName = getAttrValueFromDN(dnName, mappingAttr);
      if(realmUserName == null){
        final String msg = "Cannot find username with mapping attribute : "+mappingAttr+" in X509 token with dn : "+ dnName;
        getLogger().log(Level.WARNING, msg);
        throw new LoginException(msg);
      }
      try {
        realmUser = getRealmUser(_jznCfg, null, realmUserName);
        if(realmUser == null){
          throw new LoginException("User [" + realmUserName + "] does not exist in system.");
        }
        if(getLogger().isLoggable(Level.FINE)){
          getLogger().log(Level.FINE, "RealmUser "+realmUser);
        }
        authenticated =true;
      }
      catch (JAZNException e) {
        // The JAZNException details go only to the log; the caller sees a generic
        // FailedLoginException.
        getLogger().log(Level.SEVERE, e.getMessage(), e);
        throw new FailedLoginException("Authentication failed for X509 Certificate ");
      }
    }
    
    // _succeeded was cleared at the start, so it stays false if any of the lookups above throws.
    _succeeded = authenticated;
    
    // if required to throw an exception, do so now
    if (_succeeded) { // set the state
      try{
        // The matched user is stored through setInternalState; if that fails, _succeeded is reset
        // before the exception so a later commit does not see a success.
        setInternalState(realmUser,null);
      }
      catch (JAZNException e) {
        if (getLogger().isLoggable(Level.WARNING)) {
          getLogger().log(Level.WARNING,  e.getMessage());
        }
        _succeeded = false;
        throw new LoginException(e.toString());
      }
    } 
    else{
      // Inherited state is cleaned up before the failure is reported.
      cleanup();
      throw new FailedLoginException();
    }
    return _succeeded;
  }

  /**
   * Gets the value of the specified mapping attribute from DN.
   * @param dn DN from X509 certificate
   * @param attr X509 certificate mapping attribute 
   * @return attribute value
   */
  private String getAttrValueFromDN(String dn, String attr){
    if(dn == null)
      return null;
    // Keys produced by getAttributesFromDN are lower-cased, so the requested attribute is
    // lower-cased too; "CN" and "cn" match the same entry.
    attr = attr.toLowerCase();
    HashMap map = getAttributesFromDN(dn, attr);
    // A missing attribute is logged and reported as null, which both callers turn into a
    // LoginException.
    if(map.containsKey(attr)){
      String value = map.get(attr).toString();
      if(getLogger().isLoggable(Level.FINE)){
        getLogger().log(Level.FINE, "attribute value "+value);
      }
      return value;
    }
    else{
      getLogger().log(Level.WARNING, "Mapping Attribute of type : "+attr+" is not supported ");
      return null;
    }
  }

  /**
   * Parses the DN from X509 certificate and returns the mapping attribute and the value.
   * @param dn DN from X509 certificate
   * @param attr mapping attribute from X509 certificate
   * @return attribute, value pair.
   */
  private HashMap getAttributesFromDN(String dn, String attr){
    HashMap map = new HashMap();
    String key = null;
    String value = null;
    String dn_token = null;
    String current_type = null;
    int ind = 0;
    // Splitting on commas breaks values that contain commas, so a token without '=' is appended to
    // the previous value. For example, "CN=Doe, John,OU=Eng" gives the tokens "CN=Doe", " John"
    // and "OU=Eng", and cn maps to "Doe, John".
    StringTokenizer st = new StringTokenizer(dn,",");
    while(st.hasMoreTokens()){        
      dn_token = st.nextToken();
      ind= dn_token.indexOf("=");//get the index of =
      // A comma fragment that comes before any "type=value" token has no type to attach to and is
      // dropped.
      if(ind < 0){
        // token is the remainder of a value that contained a comma
        if(current_type != null){
          value = value + "," + dn_token;
          map.put(current_type, value);
        }
        continue;
      }
      key = dn_token.substring(0,ind); 
      value =  dn_token.substring(ind+1);
      // Only the type is trimmed and lower-cased; the value keeps its spacing, so "CN= jdoe" maps
      // cn to " jdoe".
      current_type = key.toLowerCase().trim();
      if( current_type.equals(attr)){
        // A repeated requested attribute is only logged; the put below overwrites the earlier
        // entry, so the last occurrence in the DN wins.
        if(map.containsKey(current_type)){
          // multiple Values found
          getLogger().log(Level.WARNING, "Mutliple values found for mapping attribute : "+attr+" in DN: "+dn);
        }        
      }
      map.put(current_type, value);
      
    }
    return map;     
}  
 
}
