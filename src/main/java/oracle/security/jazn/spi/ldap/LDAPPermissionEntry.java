package oracle.security.jazn.spi.ldap;

import java.security.Permission;
import java.security.UnresolvedPermission;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.ldap.util.Guid;
import oracle.security.jazn.spi.PermissionEntry;
import oracle.security.jazn.spi.PermissionWrapper;
import oracle.security.jazn.spi.PolicyUtil;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.SecurityLogger;

/**
 * A permission granted in the directory: an entry
 * <code>orclguid=&lt;id&gt;</code> of object class orcljaznpermission with
 * the permission class (orcljaznjavaclass), target
 * (orcljaznpermissiontarget), actions (orcljaznpermissionactions) and signer
 * (orcljaznpermissionsigner). LDAPJAZNStateFactory binds permissions with
 * getAttrsToBind; LDAPJAZNObjectFactory reads them back with the
 * constructor.
 */
public class LDAPPermissionEntry
{
    private Name _name;
    private Guid _id;
    private String _className;
    private String _target;
    private String _actions;
    private String _signer;
    private Permission _perm;
    private boolean _isValid;

    private static final Logger LOGGER = SecurityLogger.getLogger();
    private static final Logger getLogger() { return LOGGER; }

    /**
     * Rebuilds a permission from its entry. A permission class that cannot
     * be loaded gives an UnresolvedPermission.
     *
     * @param name the DN of the entry
     * @param attrs the attributes of the entry
     */
    public LDAPPermissionEntry(Name name, Attributes attrs)
    {
        _name = name;
        try {
            _id = new Guid(getValue(attrs, Env.ATTR_ID));
            _className = getValue(attrs, Env.ATTR_JAVACLASS);
            _target = getValue(attrs, Env.ATTR_PERMISSION_TARGET);
            _actions = getValue(attrs, Env.ATTR_PERMISSION_ACTIONS);
            _signer = getValue(attrs, Env.ATTR_PERMISSION_SIGNER);
            try {
                _perm = PolicyUtil.getPermissionInstance(_className, _target, _actions);
            } catch (Exception e) {
                _perm = new UnresolvedPermission(_className, _target, _actions, null);
            }
            _isValid = true;
        } catch (Exception e) {
            if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, e.getMessage(), e);
            }
            _isValid = false;
        }
    }

    private static String getValue(Attributes attrs, String id) throws NamingException
    {
        Attribute attr = attrs.get(id);
        return (attr == null) ? null : (String) attr.get();
    }

    /**
     * Returns the permission, or null if the entry could not be read.
     *
     * @return the permission
     */
    public Permission getPermission()
    {
        return _isValid ? _perm : null;
    }

    /**
     * Tells whether this entry holds the given permission (same class,
     * target and actions).
     */
    boolean matches(Permission perm)
    {
        PermissionWrapper pw = new PermissionWrapper(perm);
        return _isValid && _className.equals(pw.getClassName())
            && same(_target, pw.getName()) && same(_actions, pw.getActions());
    }

    private static boolean same(String a, String b)
    {
        return (a == null || a.length() == 0) ? (b == null || b.length() == 0)
                                              : a.equals(b);
    }

    /**
     * @return a description of the entry
     */
    public String toString()
    {
        return "{LDAPPermissionEntry name=" + _name + " perm=" + _perm
            + " signer=" + _signer + "}";
    }

    /**
     * Returns the attributes that store a permission entry.
     *
     * @param permEntry the permission and its signer
     * @param name the DN of the entry, <code>orclguid=&lt;id&gt;,...</code>
     * @param inAttrs attributes given with the object, or null
     * @return the attributes to bind
     * @throws NamingException never thrown by this implementation
     */
    public static Attributes getAttrsToBind(PermissionEntry permEntry, Name name,
                                            Attributes inAttrs)
        throws NamingException
    {
        return getAttrsToBind(permEntry.getPermission(), permEntry.getSigner(),
                              name, inAttrs);
    }

    /**
     * Returns the attributes that store a permission.
     *
     * @param perm the permission
     * @param name the DN of the entry, <code>orclguid=&lt;id&gt;,...</code>
     * @param inAttrs attributes given with the object, or null
     * @return the attributes to bind
     * @throws NamingException never thrown by this implementation
     */
    public static Attributes getAttrsToBind(Permission perm, Name name,
                                            Attributes inAttrs)
        throws NamingException
    {
        return getAttrsToBind(perm, null, name, inAttrs);
    }

    private static Attributes getAttrsToBind(Permission perm, String signer,
                                             Name name, Attributes inAttrs)
    {
        Attributes attrs = (inAttrs == null) ? new BasicAttributes(true)
                                             : (Attributes) inAttrs.clone();
        if (attrs.get(Env.OC) == null) {
            BasicAttribute oc = new BasicAttribute(Env.OC, Env.OC_TOP);
            oc.add(Env.OC_PERMISSION);
            attrs.put(oc);
        }
        if (attrs.get(Env.ATTR_ID) == null) {
            attrs.put(Env.ATTR_ID, LDAPUtil.extractName(name.toString(), Env.ATTR_ID));
        }
        PermissionWrapper pw = new PermissionWrapper(perm);
        attrs.put(Env.ATTR_JAVACLASS, pw.getClassName());
        if (pw.getName() != null && pw.getName().length() > 0) {
            attrs.put(Env.ATTR_PERMISSION_TARGET, pw.getName());
        }
        if (pw.getActions() != null && pw.getActions().length() > 0) {
            attrs.put(Env.ATTR_PERMISSION_ACTIONS, pw.getActions());
        }
        if (signer != null) {
            attrs.put(Env.ATTR_PERMISSION_SIGNER, signer);
        }
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "name=" + name + " outAttrs=" + attrs);
        }
        return attrs;
    }
}
