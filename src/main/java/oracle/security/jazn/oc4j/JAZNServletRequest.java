package oracle.security.jazn.oc4j;

import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.MimeUtility;
import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * JAZNServletRequest is a wrapper of {@link HttpServletRequest}.
 * 
 *
 */
public class JAZNServletRequest extends HttpServletRequestWrapper {
    private JAZNConfig       _jaznConfig;
    private JAZNWebAppConfig _jwaConfig;

	private static final Logger LOGGER = SecurityLogger.getLogger();
	private static final Logger getLogger() { return LOGGER; }

    /**
     *  Constrctor for HttpServletRequest.
     *  
     *  @param request original request
     */
    JAZNServletRequest(HttpServletRequest request) {
        this(null, null, request);
    }

    /**
     *  Constrctor for HttpServletRequest, JAZNConfig and JAZNWebAppConfig.
     *  
     *  @param config JAZN configuration
     *  @param wconfig JAZN Web application configuration
     *  @param request original request
     */
    JAZNServletRequest(JAZNConfig config, JAZNWebAppConfig wconfig, HttpServletRequest request) {
        super(request);
        _jaznConfig = config;
        _jwaConfig  = wconfig;
    }

    /**
     *  Returns JAZN configuration.
     *  
     *  @return JAZN configuration
     */
    public final JAZNConfig getJAZNConfig() {
        return _jaznConfig;
    }

    /**
     *  Returns JAZN Web application configuration.
     *  
     *  @return JAZN Web application configuration
     */
    public final JAZNWebAppConfig getJAZNWebAppConfig() {
        return _jwaConfig;
    }
    
    /**
     * Retrieve JAZN property.
     * 
     * @param key name of parameter
     * @return value of parameter
     */
    private final String getJAZNProperty(String key) {
        return getJAZNProperty(key, null);
    }

    /**
     * Retrieve JAZN property.
     * 
     * @param key name of parameter
     * @param defvalue default value of parameter
     * @return value of parameter
     */
    private final String getJAZNProperty(String key, String defvalue) {
        return (String)
            AccessController.doPrivileged(
                new GetJAZNConfigPropertyAction(getJAZNConfig(), key, defvalue)
                );
    }

    /**
     * Retrieve boolean JAZN property
     * 
     * @param key name of parameter
     * @param defvalue default value of parameter
     * @return value of parameter
     */
    private boolean getBoolJAZNProperty(String key, String defvalue) {
        return Boolean.valueOf(getJAZNProperty(key, defvalue)).booleanValue();
    }

    /**
     * Returns the principal indicating who is making this request.
     *
     * @return  <code>Principal</code> making this request
     */
    public Principal getUserPrincipal() {
    	Principal userPrincipal = super.getUserPrincipal();
    	Subject   subject = null;
    	if (userPrincipal != null && getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT)) {
    		subject = ((JAZNUserAdaptor) userPrincipal).getSubject();
    		if (subject != null) {
    			String callerPrClsName = 
    				getJAZNProperty(Env.CALLER_PRINCIPAL_CLASS, Env.CALLER_PRINCIPAL_CLASS_DEFAULT);
    			if (getLogger().isLoggable(Level.FINER)) {
    				getLogger().log(Level.FINER, 
                new StringBuffer()
                   .append("callerPrClsName=")
                   .append(callerPrClsName)
                   .toString()
                );
    			}
    			if (callerPrClsName != null) {
        			try {
        				Class callerPrCls =
        					Misc.getClassInstance(null, getJAZNConfig(), callerPrClsName);
        				if (getLogger().isLoggable(Level.FINER)) {
        					getLogger().log(Level.FINER, 
                    new StringBuffer()
                       .append("callerPrCls=")
                       .append(callerPrCls)
                       .toString()
                    );
        				}
        				Set principals = subject.getPrincipals(callerPrCls);
        				if (getLogger().isLoggable(Level.FINER)) {
        					getLogger().log(Level.FINER, 
                    new StringBuffer()
                       .append("principals=")
                       .append(principals)
                       .toString()
                    );
        				}
    		    		for(Iterator itrPr=principals.iterator(); itrPr.hasNext();) {
    		    			userPrincipal = (Principal)itrPr.next();
                                            break;
    		    		}

            			if (getLogger().isLoggable(Level.FINER)) {
            				getLogger().log(Level.FINER, 
                                                new StringBuffer()
                                                .append("subject=")
                                                .append(subject)
                                                .append(" user=")
                                                .append(userPrincipal)
                                                .toString()
                                                );
    		    		}

        			} catch (Throwable error) {
    	    			try {
    	        			if (getLogger().isLoggable(Level.FINER)) {
    		    				getLogger().log(Level.FINER, error.getMessage(), error);
    		                }
    		                for(Iterator itrPr=subject.getPrincipals().iterator();
                                    itrPr.hasNext();) {
            			    	userPrincipal = (Principal)itrPr.next();
                                        break;
    		                }
            			if (getLogger().isLoggable(Level.FINER)) {
    		    			getLogger().log(Level.FINER, 
                                                new StringBuffer()
                                                .append("subject=")
                                                .append(subject)
                                                .append(" user=")
                                                .append(userPrincipal)
                                                .toString()
                                                );
    		    		}
    	        	} catch (Throwable err) {
    	        		if (getLogger().isLoggable(Level.FINER)) {
    	        			getLogger().log(Level.FINER, err.getMessage(), err);
    	        		}
    	        	}
    	        }
    		}
    	}
    	}
            
    	return userPrincipal;
    }
    
    /**
     * Returns the login or user ID of the user making this
     * request, if he has been authenticated, or <code>null</code>
     * if the user has not been authenticated.
     *
     * @return a <code>String</code> specifying the login of
     *         the user making this request, or <code>null</code>
     */
    public String getRemoteUser() {
    	String remoteUser = super.getRemoteUser();
    	if (getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT)) {
    		Principal userPrincipal = getUserPrincipal();
	    	if(userPrincipal != null ) {
    			remoteUser = userPrincipal.getName();
	    	}
    	} else {
    		try {
    			if(remoteUser != null) {
    				remoteUser = MimeUtility.decodeText(remoteUser);
    			}
    		} catch(UnsupportedEncodingException error) {
    			if (getLogger().isLoggable(Level.FINER)) {
    				getLogger().log(Level.FINER, error.getMessage(), error);
    			}
    		}
    	}
    	return remoteUser;
    }
}
