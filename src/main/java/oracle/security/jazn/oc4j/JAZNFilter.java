package oracle.security.jazn.oc4j;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.ApplicationServerProxy;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
 * This class enhances a Web application by providing JAZN-based
 * authentication. It also implements the dynamic role mapping.
 *
 */
public class JAZNFilter implements Filter {

	private FilterConfig _filterConfig;

	private GenericUserManager _userMgr;
	
    private JAZNConfig       _jaznConfig;
    private JAZNWebAppConfig _jwaConfig;

	private static final Logger LOGGER = SecurityLogger.getLogger();
	private static final Logger getLogger() { return LOGGER; }


    /**
     * Default constructor for a no argument filter.
     */
    public JAZNFilter() {}
    
    /**
     *  Constrctor for JAZNConfig.
     *  
     *  @param config JAZN configuration
     */
    public JAZNFilter(JAZNConfig config) {
        this(config, null);
    }
    
    /**
     *  Constrctor for JAZNConfig and JAZNWebAppConfig.
     *  
     *  @param config JAZN configuration
     *  @param wconfig JAZN Web application configuration
     */
    public JAZNFilter(JAZNConfig config, JAZNWebAppConfig wconfig) {
        this(null, config, wconfig);
    }
    
    /**
     *  Constrctor for generic user manager, JAZNConfig and JAZNWebAppConfig.
     *  
     *  @param gum Generic user manager
     *  @param config JAZN configuration
     *  @param wconfig JAZN Web application configuration
     */
    public JAZNFilter(GenericUserManager gum, JAZNConfig config, JAZNWebAppConfig wconfig) {
    	// The string is built only when FINER is enabled.
    	if (getLogger().isLoggable(Level.FINER)) {
    		getLogger().log(Level.FINER,
    			new StringBuffer()
    				.append("jaznUM=").append(gum)
    				.append(" jaznConfig=").append(config)
    				.append(" jwaConfig=").append(wconfig)
    				.toString()
    			);
    	}
    	// Any of these may be null. A null user manager disables the default-realm fallback, and a
    	// null JAZN configuration leaves defaults unapplied in getFilterProperty.
    	_userMgr = gum;
    	_jaznConfig = config;
    	_jwaConfig  = wconfig;
    }
    
    /**
     *  Returns JAZN configuration
     *  
     *  @return JAZN configuration.
     */
    private final JAZNConfig getJAZNConfig() {
        return _jaznConfig;
    }

    /**
     *  Returns JAZN Web application configuration.
     *  
     *  @return JAZN Web application configuration.
     */
    private final JAZNWebAppConfig getJAZNWebAppConfig() {
        return _jwaConfig;
    }

    /**
     * Returns the realm which the principal belongs to.
     *
     * @param  principal
     *
     * @return the realm which the principal belongs to
     */
    private final Realm getRealm(Principal principal) {
    	Realm realm = null;
    	if (getLogger().isLoggable(Level.FINER)) {
    		getLogger().log(Level.FINER,
    				new StringBuffer()
    					.append("principal=")
    					.append(principal)
    					.toString()
    				);
    	}
    	// A realm carried by the adaptor takes precedence over the user manager's default realm.
    	// The result is null when neither exists.
    	if((principal != null) && (principal instanceof JAZNUserAdaptor)) {
    		realm = ((JAZNUserAdaptor) principal).getRealm();
    	}
    	if ((realm == null) && (_userMgr != null)) {
    		realm = _userMgr.getDefaultRealm();
    	}
    	if (getLogger().isLoggable(Level.FINER)) {
    		getLogger().log(Level.FINER,
    				new StringBuffer()
    					.append("realm=")
    					.append(realm)
    					.toString()
    				);
    	}
    	return realm;
    }

    /**
     * Obtains the granted roles for the input principal, and adds the roles
     * into the input subject.
     *
     * @param principal  RealmPrincipal
     * @param subject Subject
     *
     * @throws ServletException some error occurs
     * @throws JAZNException some error occurs
     */
    private final void addGrantedRoles(RealmPrincipal principal, Subject subject)
       throws ServletException, JAZNException  {
    	if (principal != null) {
    		Set grantedRoles = 
    			principal.getRealm().getRoleManager().getGrantedRoles(
    							principal,
    							(! getBooleanFilterProperty(Env.RBAC_HIERARCHY, true))
    						);
    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, 
                new StringBuffer()
                   .append("For realmPr=")
                   .append(principal)
                   .append(" grantedRoles=")
                   .append(grantedRoles)
                   .toString()
                );
    		}
    		for (Iterator itrRoles = grantedRoles.iterator(); 
    		      itrRoles.hasNext(); ) {
    			Object role = itrRoles.next();
    			if (getLogger().isLoggable(Level.FINER)) {
    				getLogger().log(Level.FINER, 
                        new StringBuffer()
                          .append("adding role=")
                          .append(role)
        			          .append(" to subject=")
        			          .append(subject)
                          .toString()
                        );
    			}
    			// Every granted role must be a Principal or the cast fails. Roles already in the
    			// principal set are not added twice, because it is a Set.
    			subject.getPrincipals().add((Principal)role);
    		}
    	}
    }

    /**
     * Gets authentication information including principal name and its roles,
     * and creates corresponding subject.
     * <br>
     *
     * In run-as mode the subject holds the roles mapped to the run-as role
     * together with their granted roles; otherwise it is built from the
     * user principal of the request.
     *
     * @param   httpRequest <code>HttpServletRequest</code>
     * @param   realm Realm object
     *
     * @return   Subject corresponding to the current authentication information
     *
     * @throws   ServletException something is wrong when getting subject
     */
    private final Subject getSubject(HttpServletRequest httpRequest, Realm realm)
       throws ServletException {
    	Subject subject = null;
    	try {
    		boolean          creatSubjectFlag = true;
    		RealmUser        realmUser = null;
    		String runAsRole = ApplicationServerProxy.
    				getRunAsRole(httpRequest);
    		if (runAsRole != null) { // runAs mode
    			subject = new Subject();
    			// run-as mode: the subject is not built from the user principal
    			creatSubjectFlag = false;
    			List runAsGroups = 
    				ApplicationServerProxy.getGroupsForRole(runAsRole);
    			if (runAsGroups != null) {
    				RealmRole      currRealmRole = null;
    				for(Iterator itrRoles = runAsGroups.iterator();
    						itrRoles.hasNext();) {
    					// realm must be non-null here. getRealm returns null when the principal is
    					// not a JAZNUserAdaptor and no user manager is set.
    					currRealmRole = (RealmRole)
    					     realm.getRoleManager().getRole((String)itrRoles.next());
    					// Each run-as role is added together with the roles granted to it, so the
    					// subject carries the full closure for every mapped role.
    					subject.getPrincipals().add(currRealmRole);
    					addGrantedRoles(currRealmRole, subject);
    				}
    			}
    		}

    		if ((subject == null) && (creatSubjectFlag == true)) {
                        java.security.Principal webUserPrincipal = httpRequest.getUserPrincipal();

    			if (getLogger().isLoggable(Level.FINER)) {
    				getLogger().log(Level.FINER, 
                new StringBuffer()
                   .append("getUserPrincipal: ")
                   .append(webUserPrincipal)
                   .toString()
                );
    			}

                        // Without a container principal, the subject comes from the JAAS_SUBJECT
                        // thread attribute and may still be null.
                        if (webUserPrincipal == null) {
                            subject = (Subject)
                                JAZNUserManager.getThrAttr(Env.JAAS_SUBJECT);
                        } else if (webUserPrincipal != null) {
                            if (webUserPrincipal instanceof JAZNUserAdaptor) {
                                subject = 
                                    ((JAZNUserAdaptor)webUserPrincipal).getSubject();
                                // A subject is built only when the adaptor has none. This is the
                                // only branch that sets realmUser.
                                if (subject == null) {
                                    subject = new Subject();
				    realmUser = 
                                        ((JAZNUserAdaptor)webUserPrincipal).getRealmUser();
                                    subject.getPrincipals().add(realmUser);
                                    addGrantedRoles(realmUser, subject);
                                }
                            } else {
                                // For principals from other sources, no granted roles are looked
                                // up; the subject holds just that principal.
                                subject = new Subject();
                                subject.getPrincipals().add(webUserPrincipal);
                            }
                        }
    		}

    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, 
                new StringBuffer()
                   .append("subject=")
                   .append(subject)
                   .toString()
                );
    		}

    		// Ensures a non-null subject for the credential step below and for the caller's doAs.
    		if (subject == null) {
    			subject = new Subject();
    		}

    		if (getBooleanFilterProperty(Env.CSIV2_IDENTITY_ASSERTION, false) && 
    				"SSO".equalsIgnoreCase(getFilterProperty(Env.PROP_AUTH_METHOD))){
            // SSO authentication with CSIv2 identity assertion: add the
            // GSSUP name of the user as a public credential
    			Principal assertedUser = (realmUser != null)
    					? realmUser : httpRequest.getUserPrincipal();
    			if (assertedUser != null) {
    				subject.getPublicCredentials().add(ApplicationServerProxy.
    						createGSSUPName(assertedUser.getName(), "default"));
    			}
    		}

            if (getLogger().isLoggable(Level.FINER)) {
                 StringWriter writer = new StringWriter();
                 printSubject(subject, new PrintWriter(writer));
                 getLogger().log(Level.FINER, writer.toString());
            }

    	} catch(JAZNException jaznEx) {
    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, jaznEx.getMessage(), jaznEx);
    		}
    		// Details of the failure reach only the FINER log; the ServletException carries only
    		// the generic message and no cause.
    		String exceptionMessage =
    		Misc.getResourceBundle().
    		getString("The system is unable to retrieve the user information.");
    		throw new ServletException(exceptionMessage);
    	} catch (Exception ex) {
    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, ex.getMessage(), ex);
    		}
    		String exceptionMessage =
    		Misc.getResourceBundle().
    		getString("The system is unable to retrieve the user information.");
    		throw new ServletException(exceptionMessage);
    	}

    	return subject;
    }

    /*
       Wraps the request and response for SSO authentication or dynamic role
       mapping, and in run-as mode invokes the rest of the chain as the
       subject of the request.
     */
    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain fchain)
    throws IOException, ServletException {
        HttpServletRequest fhreq = (HttpServletRequest)request;
        HttpServletResponse fhresp = (HttpServletResponse)response;

        String authType = getFilterProperty(Env.PROP_AUTH_METHOD);

    	if (getLogger().isLoggable(Level.FINER)) {
    		getLogger().log(Level.FINER, 
            new StringBuffer()
               .append("auth_method=")
               .append(authType)
               .toString()
            );
    	}

    	// The auth method must be exactly "SSO" here, while the CSIv2 check in getSubject accepts
    	// any case.
    	if ((authType != null && authType.equals("SSO")) ||
           getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC,
                               Env.ROLE_MAPPING_DYNAMIC_DEFAULT)) {
    		// Replace request with JAZNServletRequest
    		// if SSO or dynamic role mapping
    		if (fhreq instanceof JAZNServletRequest) {
    			fhreq = (JAZNServletRequest) fhreq;
    		} else {
    			fhreq = new JAZNServletRequest(getJAZNConfig(), getJAZNWebAppConfig(), fhreq);
    		}
    		
    		// Replace response with JAZNServletResponse
    		if (fhresp instanceof JAZNServletResponse) {
    			fhresp = (JAZNServletResponse) fhresp;
    		} else {
    			// The request is wrapped first, so the response wrapper is built around the
    			// already wrapped request.
    			fhresp = new JAZNServletResponse(fhreq, fhresp);
    		}
    	}

        ApplicationServerProxy.setCertificateAsAttribute(request,
              "java.security.cert.X509Certificate");

    	    boolean       runAsMode = getBooleanFilterProperty(Env.PROP_RUNAS_MODE, false);

    	if (runAsMode) {
            boolean runAsPrivileged =
                    getBooleanFilterProperty(Env.PROP_DOASPRIV_MODE, true);

            // The user principal is read through the wrapper when one was installed above.
            Subject subject = getSubject(fhreq, getRealm(fhreq.getUserPrincipal()));
    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, 
            new StringBuffer()
               .append("subject=")
               .append(subject)
               .toString()
            );
    		}

            // fhreq and fhresp are reassigned above, so they are not effectively final; these
            // final copies are what the anonymous action captures.
            final HttpServletRequest fhreq1 = fhreq;
            final HttpServletResponse fhresp1 = fhresp;
            PrivilegedExceptionAction exceptionAction =
               new PrivilegedExceptionAction() {
    			public Object run() throws Exception {
    				try {
    					fchain.doFilter(fhreq1, fhresp1);
    					return null;
    				} catch(Exception ex) {
    					if (getLogger().isLoggable(Level.FINER)) {
    						getLogger().log(Level.FINER, ex.getMessage(), ex);
    					}
    					// Any failure in the chain, including an IOException, is wrapped here. It
    					// then reaches the caller as a ServletException carrying the generic
    					// run-as message, with the PrivilegedActionException as its cause.
    					throw new ServletException(ex.getMessage(), ex);
    				}
    			}
    		};
    		
    		try {
    			if (runAsPrivileged) {
    				// A null AccessControlContext runs the chain with only the subject's
    				// permissions, without the caller's stack. This is the default because
    				// PROP_DOASPRIV_MODE defaults to true.
    				Subject.doAsPrivileged(subject, exceptionAction, null);
    			} else {
    				Subject.doAs(subject, exceptionAction);
    			}
    		} catch (PrivilegedActionException exception) {
    			if (getLogger().isLoggable(Level.FINER)) {
    				getLogger().log(Level.FINER, exception.getMessage(), exception);
    			}
    			String exceptionMessage =
    				Misc.getResourceBundle().
                getString("The system encounters errors while running as the authenticated identity.");
    			throw new ServletException(exceptionMessage, exception);
    		}
    	} else {
    		if (getLogger().isLoggable(Level.FINER)) {
    			getLogger().log(Level.FINER, "simply call chain.doFilter ");
    		}
    		fchain.doFilter(fhreq, fhresp);
    	}
    }

    /**
     * Exceptions are swallowed so that debug output can never fail a request.
     */
    private static void printSet(Set set, PrintWriter writer) {
        try {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                writer.println("\t\t" + iterator.next());
            }
        } catch (Exception ex) {}
    }

    /**
     * Only called when FINER is enabled. Missing credential sets print as NULL instead of failing.
     */
    private static void printSubject(Subject subject, PrintWriter writer) {
        try {
            if (subject == null) return;

            writer.println("Current Subject");

            Set principals = subject.getPrincipals();
            if (principals != null) {
                writer.println("\tPrincipals:");
                printSet(principals, writer);
            } else {
                writer.println("\tNULL");
            }
            Set publicCredentials = subject.getPublicCredentials();
            if (publicCredentials != null) {
                writer.println("\tPublic Credentials:");
                printSet(publicCredentials, writer);
            } else {
                writer.println("\tNULL");
            }
            Set privateCredentials = subject.getPrivateCredentials();
            if (privateCredentials != null) {
                writer.println("\tPrivate Credentials:");
                printSet(privateCredentials, writer);
            } else {
                writer.println("\tNULL");
            }
        } catch (Exception ex) {}
    }

    /**
     * Initializes this filter.
     *
     * @param  filterConfig  Configuration object
     */
    public void init(FilterConfig filterConfig) {
    	if (getLogger().isLoggable(Level.FINER)) {
    		getLogger().log(Level.FINER, 
            new StringBuffer()
               .append("filterConfig=")
               .append(filterConfig)
               .toString()
            );
    	}
    	// Parameter values are listed only at FINER, so this loop costs nothing otherwise.
    	if(getLogger().isLoggable(Level.FINER)){
    		Enumeration enumeration = filterConfig.getInitParameterNames();
    		String elementName = null;
    		while (enumeration.hasMoreElements()) {
    			elementName = (String)enumeration.nextElement();
    			getLogger().log(Level.FINER,
                    new StringBuffer()
                      .append("element:value ")
                      .append(elementName)
                      .append(":")
                      .append(filterConfig.getInitParameter(elementName))
                      .toString()
                    );
    		}
    	}

    	_filterConfig = filterConfig;
    }

    /**
     * Destroys this filter.
     */
    public void destroy() {
    	// After destroy, getFilterProperty fails because _filterConfig is null, so the filter must
    	// not be used again.
    	_filterConfig = null;
    	_userMgr = null;
    	_jaznConfig = null;
    	_jwaConfig = null;
    }
    
    /**
     * Retrieve boolean initliazation parameter of the filter.
     * 
     * @param key name of parameter
     * @param defvalue default value of parameter
     * @return value of parameter
     */
    protected boolean getBooleanFilterProperty(String key, boolean defvalue) {
        String value = getFilterProperty(key);
        if(value == null) {
            return defvalue;
        }
        // Only the exact string "true" counts, so "TRUE" or "yes" give false. The default applies
        // only when no source defines the key.
        return value.equals("true");
    }

    /**
     * Retrieve initliazation parameter of the filter.
     * 
     * @param key name of parameter
     */
    protected String getFilterProperty(String key) {
        return getFilterProperty(key, null);
    }
    
    /**
     * Retrieve initliazation parameter of the filter.
     * 
     * @param key name of parameter
     * @param defvalue default value of parameter
     * @return value of parameter
     */
    protected String getFilterProperty(String key, String defvalue) {
        // Lookup order is filter init parameter, then the Web application configuration, then the
        // JAZN configuration. defvalue only takes effect through the last step, so with no JAZN
        // configuration a missing key yields null. init must have run first, since _filterConfig
        // is read unguarded.
        String val = _filterConfig.getInitParameter(key);
    	if(val == null && _jwaConfig != null) {
            val = _jwaConfig.getProperty(key);
    	}
    	if(val == null && _jaznConfig != null) {
            val = getJAZNProperty(key, defvalue);
    	}
        if (getLogger().isLoggable(Level.FINER)) {
        	getLogger().log(Level.FINER, 
                new StringBuffer()
                   .append("key=")
                   .append(key)
                   .append(", value=")
                   .append(val)
                   .toString()
                );
        }
    	return val;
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
        // Runs the lookup with this class's permissions, so callers further up the stack need no
        // permission to read configuration.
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
        // Unlike getBooleanFilterProperty, Boolean.valueOf ignores case, so "TRUE" is true here.
        return Boolean.valueOf(getJAZNProperty(key, defvalue)).booleanValue();
    }
}
