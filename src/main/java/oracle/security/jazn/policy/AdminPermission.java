package oracle.security.jazn.policy;

import java.security.Permission;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.SecurityLogger;

/**
 *  AdminPermission (also a Permission) defines a permission
 * to manage certain operations, when the management of the specified operations
 * is separated from other standard security permissions
 * such as running codes, accessing files, or printing.
 *
 * @see         java.security.Permission
 */
public class AdminPermission extends Permission {

    private Permission _perm = null;
    private static final Logger LOGGER = SecurityLogger.getLogger();

    private static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * Constructs an AdminPermission.
     *
     * <p>
     * This method takes <b>name</b> as the encoded form of
     * its permission object: the permission class name, the target name
     * and optionally the actions, separated by '$'.
     * This string can be created by the private {@link #encode} method.
     * @param  name an encoded permission object. This name cannot be
     *         null.
     * @see #encode
     */
    public AdminPermission(String name) {
        super(name);
        init(name);
    }

    /**
     * Use encoded name
     * @param name An encoded permission object. This name cannot be null
     * @param actions ignored
     */
    public AdminPermission(String name, String actions) {
        this(name);
    }

    /**
     * Constructs an AdminPermission.
     * <b>permission</b> is encoded as the parameter to the superclass
     * constructor.
     * @param permission An embedded Permission object. This permission object cannot
     *        be an AdminPermission.
     */
    public AdminPermission(Permission permission) {
        super(encode(permission));
        if (permission instanceof AdminPermission) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "**WARNING**: recursive AdminPermission");
            throw new IllegalArgumentException();
        }
        _perm = permission;
    }

    /**
     * Returns the action of the permission object.
     * @return An empty string
     */
    public String getActions() {
        return "";
    }

    /**
     * Return hash code of this permission object.
     * @return Hash code
     */
    public int hashCode() {
        return getName().hashCode();
    }

    private void init(String name) {
        // Decode name and recreate embedded permission
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "name=" + name);
        _perm = decode(name);
        if (_perm instanceof AdminPermission) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "**WARNING**: recursive AdminPermission");
            throw new IllegalArgumentException();
        }
    }
    /**
     * Check if this AdminPermission is equal to the specified object.
     *
     * <b>obj</b> is returned <b>true</b> when it has the same embedded permission.
     * @see #getEmbeddedPermission
     *
     * @param obj Object to compare against. Only an AdminPermission
     *        can be equal.
     * @return <b>true</b>   When equals
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof AdminPermission))
            return false;
        return ((AdminPermission) obj).getEmbeddedPermission().equals(getEmbeddedPermission());
    }

    /**
     * Return the embedded permission of this permission object.
     *
     * @return The embedded permission
     */
    public Permission getEmbeddedPermission() {
        return _perm;
    }

    /**
     * Return true if this AdminPermission permission implies the
     * specified permission.
     *
     * @param permission Permission object that this permission object attempts
     *        to imply. Must be another AdminPermission.
     * @return true When the embedded permission of this permission object
     *         implies that of <b>permission</b>.
     */
    public boolean implies(Permission permission) {
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "this=" + this);
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "that=" + permission);
        // Check type
        if (!(permission instanceof AdminPermission)) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "type mismatch. result=false");
            return false;
        }
        // Extract embedded permission
        Permission thatPerm = ((AdminPermission) permission).getEmbeddedPermission();
        boolean result = getEmbeddedPermission().implies(thatPerm);
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "result=" + result);
        return result;
    }

    /**
     * Decode AdminPermission into its embedded Permission.
     * @param name Encoded AdminPermission
     * @return Embedded permission
     *
     * @see #encode
     * @exception IllegalArgumentException if name is null or names an
     *                                AdminPermission
     * @exception IllegalStateException if the embedded permission cannot
     *                                be created
     */
    private static Permission decode(String name) {
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "name=" + name);
        if (name == null)
            throw new IllegalArgumentException();

        String dot = "$";
        Permission result = null;
        // Extract embedded permission class: the longest part before a '$'
        // that names a class, as a nested class's name holds '$' too
        Class permissionClass = null;
        int classEnd = name.length();
        while (permissionClass == null && (classEnd = name.lastIndexOf(dot, classEnd - 1)) > 0) {
            try {
                permissionClass = Class.forName(name.substring(0, classEnd));
            } catch (ClassNotFoundException e) {
            }
        }
        if (permissionClass == null)
            throw new IllegalStateException(name);
        String permissionClassName = permissionClass.getName();
        // Do not allow embedded AdminPermission
        if (permissionClassName.equals(AdminPermission.class.getName())) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "**WARNING**: recursive AdminPermission");
            throw new IllegalArgumentException();
        }
        // Extract target name, which may hold '$', and the action after the last '$'
        String targetName = name.substring(classEnd + 1);
        String actions = null;
        int actionsStart = targetName.lastIndexOf(dot);
        if (actionsStart >= 0) {
            if (actionsStart < targetName.length() - 1)   actions = targetName.substring(actionsStart + 1);
            targetName = targetName.substring(0, actionsStart);
        }
        try {
            // Instantiate permission
            Class [] paramType = {targetName.getClass(), targetName.getClass()};
            Object [] obj = {targetName, actions};
            result =   (Permission)permissionClass.getConstructor(paramType).newInstance(obj);

            // Do not allow embedded AdminPermission
            if (result instanceof AdminPermission) {
                if (getLogger().isLoggable(Level.FINER))
                    getLogger().log(Level.FINER, "**WARNING**: recursive AdminPermission");
                throw new IllegalArgumentException();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            throw new IllegalStateException(e.getMessage());
        }
        return result;
    }

    /**
     * Encode a permission as its class name, target name and actions,
     * separated by '$'.
     *
     * @param p Permission to encode
     * @return Encoded permission string
     *
     * @see #decode
     */
    private static String encode(Permission p) {
        if (getLogger().isLoggable(Level.FINER))
            getLogger().log(Level.FINER, "p=" + p);
        if (p == null)
            throw new IllegalArgumentException();
        // Do not allow embedded AdminPermission
        if (p.getClass() == AdminPermission.class) {
            if (getLogger().isLoggable(Level.FINER))
                getLogger().log(Level.FINER, "**WARNING**: recursive AdminPermission");
            throw new IllegalArgumentException();
        }
        char dot = '$';
        // Extract permission
        StringBuffer result = new StringBuffer();
        result.append(p.getClass().getName());
        result.append(dot).append(p.getName());
        if (p.getActions() != null)
            result.append(dot).append(p.getActions());
        return result.toString();
    }

}
