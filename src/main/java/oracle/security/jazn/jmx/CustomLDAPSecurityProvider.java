/*
 * Declares a security provider that passes its user manager straight to the SecurityProvider
 * constructor and adds nothing else.
 */
package oracle.security.jazn.jmx;

import oracle.security.jazn.oc4j.JAZNUserManager;

public class CustomLDAPSecurityProvider extends SecurityProvider
{

    public CustomLDAPSecurityProvider(JAZNUserManager jazn)
    {
        super(jazn);
    }
}
