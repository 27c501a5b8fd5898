/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util.controls, not
 * available here): the JNDI control factory that spi/ldap/LDAPUtil names in
 * java.naming.factory.control, turning the response control into a
 * DynamicVerifierResponseControl.
 */
package oracle.ldap.util.controls;

import javax.naming.ldap.Control;
import javax.naming.ldap.ControlFactory;

/**
 * Makes DynamicVerifierResponseControls.
 */
public class DynamicVerifierResponseControlFactory extends ControlFactory
{
    /**
     * @param ctl a response control
     * @return a DynamicVerifierResponseControl for its OID, else null
     */
    public Control getControlInstance(Control ctl)
    {
        if (DynamicVerifierResponseControl.OID.equals(ctl.getID())) {
            return new DynamicVerifierResponseControl(ctl.isCritical(),
                                                      ctl.getEncodedValue());
        }
        return null;
    }
}
