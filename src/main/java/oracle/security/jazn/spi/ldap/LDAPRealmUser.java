/*
 * Represents a directory user of an LDAP-backed realm and checks its password against the
 * directory. A user is built either from a DN already known to the caller, or from a bare name
 * that searchUser resolves to a DN under the realm's users search base. authenticate acquires a
 * context from the DirContextPool for the shared JAZN configuration and verifies the password
 * through a Subscriber or a directly built User. On communication failures it invalidates the pool
 * and retries. Extra attributes live in a Hashtable that package code supplies through
 * setProperties, and equality is decided by DN, ignoring case.
 */
package oracle.security.jazn.spi.ldap;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ldap.util.Guid;
import oracle.ldap.util.Subscriber;
import oracle.ldap.util.User;
import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

public class LDAPRealmUser extends LDAPRealmPrincipal implements RealmUser
{
    /**
     * Stays null until setProperties is called; until then getProperties answers null for every
     * attribute name.
     */
    private Hashtable _properties = null;

    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger()
    {
        return LOGGER;
    }


    /**
     * Builds the user from values the caller already has, with no directory access.
     */
    public LDAPRealmUser ( JAZNConfig config, String dn, String simplename, Guid guid,
                           Realm realm, String description )
    {
        super( config, dn, simplename, guid, realm ) ;
        _description = description ;
    }


    /* Constuctor LDAPRealmUser object with the specified name */
    public LDAPRealmUser ( JAZNConfig config, String dn, String simplename, Realm realm,
                           String description )
    {
        // Same as the other DN-based constructor, but passes a null GUID to the superclass.
        super( config, dn, simplename, null, realm ) ;
        _description = description ;
    }


    /**
     * Resolves the name to a DN by searching the directory, so this constructor needs a reachable
     * directory and a realm whose user manager supports searchUser.
     */
    public LDAPRealmUser ( String name ) throws JAZNException
    {
        super( name ) ;

        // Search the directory for the given user and use that DN to create
        // this user.

        try
        {
            // searchUser returns null when no entry matches the filter, and the check below then
            // rejects the name.
            _dn = Util.normalizeDN( searchUser( _simpleName ) ) ;
            if ( _dn == null )
            {
                String msg =
                    Misc.getResourceBundle().getString("The system is unable to retreive the specified user(s).");
                throw new JAZNException(msg);
            }


            _name = name ;

            // Class name plus user name, lowercased; for example a user named "Alice" gives
            // "oracle.security.jazn.spi.ldap.ldaprealmuseralice".
            _canonicalName =
                (new StringBuffer( ).append( this.getClass().getName() )
                 .append( _name )).toString().toLowerCase();
        }
        catch (Throwable ex)
        {
            // Every failure, including the not-found JAZNException thrown above, is logged at FINE
            // and rethrown as a new JAZNException with the same message and the original as its
            // cause.
            if(getLogger().isLoggable(Level.FINE))
                getLogger().log(Level.FINE,ex.getMessage(),ex);
            throw new JAZNException(ex.getMessage(),ex);
        }
    }


    public Object getProperties( String attribute_name )
    {
        return ( _properties != null )
            ? _properties.get( attribute_name )
            : null ;
    }

    /**
     * Replaces the whole attribute table with the given reference; passing null makes every later
     * lookup return null.
     */
    void setProperties( Hashtable values )
    {
        _properties = values ;
    }

    /**
     * Synchronized, so one instance runs one authentication at a time. The loop ends early on
     * success and runs at most _maxretry times, retrying only on communication failures.
     */
    public synchronized void authenticate ( String password ) throws JAZNException
    {
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "LDAPRealmUser.authenticate(), " +
                    "user dn= " + _dn) ;

        DirContext ctx = null ;
        Subscriber subscriber = null ;
        UserManager umanager = _realm.getUserManager() ;
        // Only a SubRealm user manager supplies a subscriber; any other manager leaves it null,
        // and the user is then built directly from the DN.
        if(umanager instanceof SubRealm )
            subscriber = ((SubRealm )umanager).getSubscriber() ;

        boolean authenticated = false ;
        // The subscriber lookup asks only for the orclguid attribute of the entry.
        String[] attrs = { "orclguid" } ;
        for( int index = 0; index < _maxretry && !authenticated; index++ )
        {
            try
            {
                ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();

                User ldapuser = null;
                if( subscriber != null )
                {
                    ldapuser = subscriber.getUser( ctx, Util.IDTYPE_DN, _dn, attrs );
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "Subscriber.getUser(): " + "ldapuser =" + _dn);
                }
                else
                {
                    ldapuser = new User( ctx, Util.IDTYPE_DN, _dn, subscriber, false );
                    if (getLogger().isLoggable(Level.FINER))
                        getLogger().log(Level.FINER, "User(): " + "ldapuser =" + ldapuser);
                }

                if (getLogger().isLoggable(Level.FINE))
                    getLogger().log(Level.FINE, "JAAS-LDAP: " +
                            "Authenticating LDAP user: " + _dn) ;

                // Failures here surface as UtilException; reaching the next statements means the
                // password was accepted.
                ldapuser.authenticateUser( ctx, User.CREDTYPE_PASSWD, password );

                if (getLogger().isLoggable(Level.FINE))
                    getLogger().log(Level.FINE, "JAAS-LDAP: " +
                            "Authentication succeeded.") ;
                authenticated = true ;
            }
            catch ( UtilException e )
            {
                if (getLogger().isLoggable(Level.FINE))
                    getLogger().log(Level.FINE, "JAAS-LDAP: " +
                                        "Authentication failure.") ;
                if (getLogger().isLoggable(Level.FINE))
                    getLogger().log(Level.FINE, e.getMessage(), e);
                // Sorts the failure: a CommunicationException wrapped inside the UtilException
                // counts as a connection failure and may be retried, while anything else is a
                // definite authentication failure thrown at once.
                boolean connFailure = false ;
                NamingException innerException = null ;
                if( e.isNamingException() )
                {
                    innerException = e.returnNamingException() ;
                    if ( innerException instanceof CommunicationException )
                    {
                        connFailure = true ;
                        // Drop the broken context and retry with a fresh pool
                        ctx = null ;
                        // Discards the pool so that the next attempt acquires a context from a
                        // fresh pool.
                        DirContextPool.invalidatePool(getJAZNConfig()) ;
                        // On the final attempt no retry is left; for example, with _maxretry of 3,
                        // the failure at index 2 throws JAZNNamingException instead of sleeping.
                        if ( index == _maxretry - 1 )
                        {
                            String msg =
                                    Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
                            throw new JAZNNamingException(msg, innerException);
                        }
                        try
                        {
                            // An interrupt only cuts the pause short; it is logged and the loop
                            // goes on to the next attempt.
                            Thread.sleep( _sleeptime );
                        }
                        catch ( InterruptedException ie )
                        {
                            if (getLogger().isLoggable(Level.FINE))
                                getLogger().log(Level.FINE, ie.getMessage(), ie);
                        }
                    }
                }
                // Bad credentials and other non-connection errors are never retried.
                if ( ! connFailure )
                {
                    String msg =
                            Misc.getResourceBundle().getString("Authentication failed for user ")+_name;
                    // When a naming exception was wrapped, it becomes the cause instead of the
                    // outer UtilException.
                    if ( innerException != null )
                    {
                        if (getLogger().isLoggable(Level.FINE))
                            getLogger().log(Level.FINE, innerException.getMessage(), innerException);
                        throw new JAZNException(msg,innerException);
                    }
                    else
                        throw new JAZNException(msg,e);
                }
            }
            catch ( CommunicationException ce )
            {
                // Same retry handling as the wrapped case, for a CommunicationException thrown
                // directly by the calls in the try block; clearing ctx keeps the finally block
                // from returning the context to the pool.
                ctx = null ;
                DirContextPool.invalidatePool(getJAZNConfig()) ;
                if ( index == _maxretry - 1 )
                {
                    String msg =
                            Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
                    throw new JAZNNamingException(msg, ce);
                }
                try
                {
                    Thread.sleep( _sleeptime );
                }
                catch ( InterruptedException e1 )
                {
                    if (getLogger().isLoggable(Level.FINE))
                        getLogger().log(Level.FINE, e1.getMessage(), e1);
                }
            }
            catch( JAZNException je )
            {
               throw je ;
            }
            finally
            {
                // Runs after every attempt, whether it succeeded or threw, so each acquired
                // context goes back to the pool unless it was cleared after a communication
                // failure.
                if ( ctx != null )
                    DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
            }

        } // end for loop
    }

    /*
    * Search the users search base for this user and return its DN, or null
    * if no entry matches.
    */
    protected String searchUser( String username ) throws JAZNException
    {
        String dn = null ;
        DirContext ctx = null ;
        try
        {
            // The user manager is cast to ExtRealm to read the search base, so a manager of
            // another type fails with a ClassCastException, which the NamingException handler does
            // not catch.
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "ENTRY");
            // Extract information required for search
            String usersSearchBase =
                    ((ExtRealm )_realm.getUserManager()).getUsersSearchBase() ;
            // The object class is optional; when the realm property is absent, the filter matches
            // on the name attribute alone.
            String objectClassStr = _realm.getProperty(
                                        "jazn.realm.users.ldap.objectClass");
            String objectClass = (objectClassStr == null)
                                 ? null : objectClassStr;
            String nameAttribute = _realm.getProperty(
                                            "jazn.realm.users.ldap.nameAttribute");
            // Falls back to cn when the realm does not configure a name attribute.
            if( nameAttribute == null )
                nameAttribute = "cn" ;

            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "usersSearchbase " + usersSearchBase);
            ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext() ;

            // Perform a subtree search
            SearchControls constraint = new SearchControls() ;
            // Subtree scope finds the user at any depth below the search base, not only among its
            // direct children.
            constraint.setSearchScope( SearchControls.SUBTREE_SCOPE ) ;

            // Prepare filter
            String ocFilter = null ;
            if ( objectClass != null )
                ocFilter = "(objectclass="+objectClass+")" ;

            // Escaping keeps characters in the user name from changing the structure of the
            // filter.
            String safeName = escapeFilterValue( username ) ;
            String filter ;
            // For example, object class inetOrgPerson, attribute cn and username "a*b" give the
            // filter "(&(objectclass=inetOrgPerson)(cn=a\2ab))".
            if ( ocFilter != null )
                filter = "(&"+ocFilter+"("+nameAttribute+"="+safeName+"))" ;
            else
                filter = "("+nameAttribute+"="+safeName+")" ;

            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "search filter=" + filter);
            // Look for the user under the users search base; result names are
            // relative to it.
            NamingEnumeration searchResults = ctx.search(
                                                  usersSearchBase, filter, constraint ) ;
            // Every match is visited and each one overwrites dn, so when several entries match,
            // the last one returned wins.
            while( searchResults != null && searchResults.hasMore() )
            {
                // The result name is relative to the search base, so the base is appended after
                // Env.LDAP_SEPARATOR to form the full DN.
                String absoluteName = ((SearchResult )searchResults.next() ).getName() ;
                dn = (new StringBuffer().append( absoluteName ).append( Env.LDAP_SEPARATOR )
                      .append( usersSearchBase )).toString() ;
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "found dn: " + dn);
            }

        }
        catch ( NamingException e )
        {
            if (getLogger().isLoggable(Level.FINE))
                getLogger().log(Level.FINE, e.getMessage(), e);
            String msg =
                Misc.getResourceBundle().getString("The system is unable to retreive the specified user(s).");
            // Directory errors become a JAZNNamingException, and the finally block still returns
            // the context to the pool.
            throw new JAZNNamingException(msg, e);
        }
        finally
        {
            if ( ctx != null )
                DirContextPool.getPool(getJAZNConfig()).releaseContext( ctx ) ;
        }
        // Null means the search completed without finding any entry.
        return ( dn ) ;
    }

    /* Escape LDAP filter special characters in an assertion value (RFC 4515) */
    private static String escapeFilterValue( String value )
    {
        // Null passes through unchanged; otherwise each special character becomes a backslash and
        // two hex digits, so "(x)" becomes "\28x\29".
        if ( value == null )
            return value ;
        StringBuffer sb = new StringBuffer() ;
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i ) ;
            switch ( c )
            {
            // Characters are handled one at a time, so the backslashes added by earlier escapes
            // are never escaped a second time.
            case '\\': sb.append( "\\5c" ) ; break ;
            case '*':  sb.append( "\\2a" ) ; break ;
            case '(':  sb.append( "\\28" ) ; break ;
            case ')':  sb.append( "\\29" ) ; break ;
            case '\0': sb.append( "\\00" ) ; break ;
            default:   sb.append( c ) ;
            }
        }
        return sb.toString() ;
    }

    /**
     * Two users are equal when their DNs match ignoring case; when either DN is null, their names
     * are compared instead, also ignoring case.
     */
    public boolean equals(Object obj)
    {
      if( obj != null && obj instanceof LDAPRealmUser )
      {
        LDAPRealmUser other = (LDAPRealmUser) obj ;
            String thisDN = getDN();
            String thatDN = other.getDN();
            // If either DN is missing, fall back to comparing the user names.
            if( thisDN == null || thatDN == null )
            {
                if ( getLogger().isLoggable(Level.FINER) )
                    getLogger().log(Level.FINER, "**ERROR** NULL DN: " + "thisDN=" +
                            thisDN + " thatDN=" + thatDN +
                            " this=" + this + " that=" + other);
                return getName().equalsIgnoreCase(other.getName());
            }
            return ( thisDN.equalsIgnoreCase( thatDN ) ) ;
      }
      return ( false ) ;
    }

    /**
     * Shows only the user name, not the DN.
     */
    public String toString()
    {
        return (new StringBuffer().append( "RealmUser: " ).append( this.getName() )).toString();
    }

}
