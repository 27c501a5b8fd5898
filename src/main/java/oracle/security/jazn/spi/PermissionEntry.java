package oracle.security.jazn.spi;

import java.security.Permission;

import oracle.ldap.util.Guid;

/**
 * Wrapper for java.security.Permission. Can be used only as internal
 * interim wrapper between SPI and Policy classes but not as a generic persistent wrapper.
 * Permission with associated Signer.
 *
 * @see Permission
 */
public class PermissionEntry {
    private Guid _id;

    // Permission
    private Permission _perm;

    // signer name
    private String _signer;

    /**
     * Constructor. Takes a Permission.
     * <p>
     *
     * @param perm <code>Permission</code>
     */
    public PermissionEntry(Permission perm) {
        this(perm, null);
    }

    /**
     * Constructor. Takes a Permission and its signer.
     * <p>
     *
     * @param perm <code>Permission</code>
     * @param signer signer name
     */
    public PermissionEntry(Permission perm, String signer) {
        this((Guid)null, perm, signer);
    }

    /**
     * Constructor. Takes an ID, a Permission and its signer.
     */
    public PermissionEntry(Guid id, Permission perm, String signer) {
        init(id, perm, signer);
    }

    private void init(Guid id, Permission perm, String signer) {
        _id = id;
        _perm = perm;
        _signer = signer;
    }

    /**
     * Get permission ID (if it exists)
     * <p>
     *
     * @return ID
     */
    public Guid getID() {
        return _id;
    }

    /**
     * Get wrapped permission.
     * <p>
     *
     * @return Permission
     */
    public Permission getPermission() {
        return _perm;
    }

    /**
     * Get wrapped permission's signer.
     * <p>
     *
     * @return signer <code>String</code>
     */
    public String getSigner() {
        return _signer;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{PermissionEntry: ");
        sb.append(" permission = " + _perm);
        sb.append(" signer = " + _signer);

        return sb.toString();
    }
}
