/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): the root Oracle context (cn=OracleContext), where the subscribers
 * are found. The default subscriber is the orcldefaultsubscriber value of
 * cn=Common,cn=Products,cn=OracleContext.
 */
package oracle.ldap.util;

import javax.naming.directory.DirContext;

/**
 * The root Oracle context of a directory.
 */
public class RootOracleContext
{
    static final String COMMON = "cn=Common,cn=Products,cn=OracleContext";

    /**
     * @param ctx the directory context (each call takes its own)
     */
    public RootOracleContext(DirContext ctx)
    {
    }

    /**
     * Finds a subscriber.
     *
     * @param ctx the directory context
     * @param idType Util.IDTYPE_DEFAULT (id is ignored) or Util.IDTYPE_DN
     * @param id the subscriber DN for IDTYPE_DN
     * @param attrs not used; read attributes with Subscriber.getProperties
     * @return the subscriber
     * @throws UtilException if there is no such subscriber
     */
    public Subscriber getSubscriber(DirContext ctx, int idType, String id,
                                    String[] attrs)
        throws UtilException
    {
        String dn = id;
        if (idType == Util.IDTYPE_DEFAULT) {
            Property p = Util.readEntry(ctx, COMMON,
                new String[] {"orcldefaultsubscriber"})
                .getPropertySet(0).getProperty(0);
            dn = (String) p.getValue(0);
            if (dn == null) {
                throw new UtilException("No orcldefaultsubscriber in " + COMMON);
            }
        } else if (idType != Util.IDTYPE_DN) {
            throw new UtilException("Unsupported subscriber id type " + idType);
        }
        return new Subscriber(ctx, dn);
    }
}
