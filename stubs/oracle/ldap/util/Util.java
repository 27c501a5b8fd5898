/*
 * Stand-in for Oracle's directory utilities (oracle.ldap.util, not available
 * here): searches returning PropertySetCollections, DN normalization and an
 * LDIF loader, all over JNDI. The LDIF is parsed by the UnboundID LDAP SDK's
 * LDIFReader and applied with JNDI calls.
 *
 * ldapModify substitution tokens: each name/value pair of the Vector
 * (util/LoadOidData passes s_orclActiveStartDate, s_adminPassword,
 * s_subscriberDN, s_GUID1..N) replaces every "%name%" in the LDIF text,
 * e.g. "%s_subscriberDN%" or "%s_GUID1%". Tokens whose value is null stay
 * as they are.
 */
package oracle.ldap.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldif.LDIFAddChangeRecord;
import com.unboundid.ldif.LDIFChangeRecord;
import com.unboundid.ldif.LDIFDeleteChangeRecord;
import com.unboundid.ldif.LDIFException;
import com.unboundid.ldif.LDIFModifyChangeRecord;
import com.unboundid.ldif.LDIFReader;

/**
 * Directory helper functions.
 */
public class Util
{
    /** Identifier kind: the default (e.g. the default subscriber). */
    public static final int IDTYPE_DEFAULT = 0;
    /** Identifier kind: a distinguished name. */
    public static final int IDTYPE_DN = 1;
    /** Identifier kind: an orclguid value. */
    public static final int IDTYPE_GUID = 2;
    /** Identifier kind: a simple (nick) name. */
    public static final int IDTYPE_SIMPLE = 3;
    /** Identifier kind: a Windows (Kerberos) principal name. */
    public static final int IDTYPE_WINDOWS = 4;
    /** Identifier kind: an LDAP filter. */
    public static final int IDTYPE_FILTER = 5;

    private Util()
    {
    }

    /**
     * Normalizes a DN: RDNs in RFC 2253 form, no spaces around separators,
     * lower case.
     *
     * @param dn the DN, may be null
     * @return the normalized DN, or null
     */
    public static String normalizeDN(String dn)
    {
        if (dn == null) {
            return null;
        }
        try {
            List rdns = new LdapName(dn).getRdns();
            StringBuffer sb = new StringBuffer();
            for (int i = rdns.size() - 1; i >= 0; i--) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(((Rdn) rdns.get(i)).toString());
            }
            return sb.toString().toLowerCase();
        } catch (NamingException e) {
            return dn.trim().toLowerCase();
        }
    }

    /**
     * Reads entries; same as ldapSearch.
     *
     * @param ctx the directory context
     * @param base the search base
     * @param filter the filter, with or without outer parentheses
     * @param scope SearchControls.OBJECT_SCOPE (0), ONELEVEL_SCOPE (1) or
     *        SUBTREE_SCOPE (2)
     * @param attrs the attributes to return (null: all); "dn" gives the DN
     * @return the entries found
     * @throws NamingException if the search fails
     */
    public static PropertySetCollection getEntryDetails(DirContext ctx,
        String base, String filter, int scope, String[] attrs)
        throws NamingException
    {
        return ldapSearch(ctx, base, filter, scope, attrs);
    }

    /**
     * Searches the directory. Each entry's PropertySet holds first one
     * Property per requested attribute, in order (empty if the entry has
     * none), then any other attribute returned. The search is read to its
     * end, so the context's response controls are those of this search.
     *
     * @param ctx the directory context (its request controls apply)
     * @param base the search base
     * @param filter the filter, with or without outer parentheses
     * @param scope SearchControls.OBJECT_SCOPE (0), ONELEVEL_SCOPE (1) or
     *        SUBTREE_SCOPE (2)
     * @param attrs the attributes to return (null: all); "dn" gives the DN
     * @return the entries found
     * @throws NamingException if the search fails
     */
    public static PropertySetCollection ldapSearch(DirContext ctx,
        String base, String filter, int scope, String[] attrs)
        throws NamingException
    {
        if (!filter.startsWith("(")) {
            filter = "(" + filter + ")";
        }
        SearchControls sc = new SearchControls();
        sc.setSearchScope(scope);
        sc.setReturningAttributes(attrs);
        PropertySetCollection psc = new PropertySetCollection();
        NamingEnumeration en = ctx.search(base, filter, sc);
        while (en.hasMore()) {
            SearchResult sr = (SearchResult) en.next();
            psc.add(toPropertySet(sr.getNameInNamespace(),
                                  sr.getAttributes(), attrs));
        }
        return psc;
    }

    static PropertySet toPropertySet(String dn, Attributes found,
                                     String[] attrs)
        throws NamingException
    {
        PropertySet ps = new PropertySet(dn);
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            Property p = new Property(attrs[i]);
            if (attrs[i].equalsIgnoreCase("dn")) {
                p.add(dn);
            } else {
                Attribute a = found.remove(attrs[i]);
                for (int j = 0; a != null && j < a.size(); j++) {
                    p.add(a.get(j));
                }
            }
            ps.add(p);
        }
        NamingEnumeration en = found.getAll();
        while (en.hasMore()) {
            Attribute a = (Attribute) en.next();
            Property p = new Property(a.getID());
            for (int j = 0; j < a.size(); j++) {
                p.add(a.get(j));
            }
            ps.add(p);
        }
        return ps;
    }

    /**
     * Reads one entry as a collection of one PropertySet.
     */
    static PropertySetCollection readEntry(DirContext ctx, String dn,
                                           String[] attrs)
        throws UtilException
    {
        try {
            return ldapSearch(ctx, dn, "objectclass=*", 0, attrs);
        } catch (NamingException e) {
            throw new UtilException(e.getMessage(), e);
        }
    }

    /**
     * Prints search results on System.out: each DN, then its attributes.
     *
     * @param psc the results, may be null
     */
    public static void printResults(PropertySetCollection psc)
    {
        for (int i = 0; psc != null && i < psc.size(); i++) {
            PropertySet ps = psc.getPropertySet(i);
            System.out.println("dn: " + ps.getDN());
            for (int j = 0; j < ps.size(); j++) {
                Property p = ps.getProperty(j);
                for (int k = 0; k < p.size(); k++) {
                    System.out.println(p.getName() + ": " + p.getValue(k));
                }
            }
            System.out.println();
        }
    }

    /**
     * Applies an LDIF file: records with changetype add, modify or delete;
     * records without a changetype are adds. Before parsing, each "%name%"
     * token is replaced by its value (see the file comment).
     *
     * @param ctx the directory context
     * @param ldifFile the LDIF file
     * @param substitutionPairs names and values, alternating (may be null)
     * @param ignoreError true to report a failed record and go on
     * @throws UtilException if the file can't be read or parsed, or a
     *         record fails and ignoreError is false
     */
    public static void ldapModify(DirContext ctx, String ldifFile,
        Vector substitutionPairs, boolean ignoreError)
        throws UtilException
    {
        LDIFReader reader = null;
        try {
            String text = new String(Files.readAllBytes(Paths.get(ldifFile)),
                                     StandardCharsets.UTF_8);
            for (int i = 0; substitutionPairs != null
                     && i + 1 < substitutionPairs.size(); i += 2) {
                Object value = substitutionPairs.get(i + 1);
                if (value != null) {
                    text = text.replace("%" + substitutionPairs.get(i) + "%",
                                        value.toString());
                }
            }
            reader = new LDIFReader(new BufferedReader(new StringReader(text)));
            LDIFChangeRecord rec;
            while ((rec = reader.readChangeRecord(true)) != null) {
                try {
                    apply(ctx, rec);
                } catch (NamingException e) {
                    if (!ignoreError) {
                        throw new UtilException(rec.getDN() + ": "
                                                + e.getMessage(), e);
                    }
                    System.out.println("Ignored: " + rec.getDN() + ": "
                                       + e.getMessage());
                }
            }
        } catch (IOException e) {
            throw new UtilException(e.getMessage(), e);
        } catch (LDIFException e) {
            throw new UtilException(e.getMessage(), e);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // nothing left to read
            }
        }
    }

    private static void apply(DirContext ctx, LDIFChangeRecord rec)
        throws NamingException
    {
        String dn = rec.getDN();
        if (rec instanceof LDIFAddChangeRecord) {
            com.unboundid.ldap.sdk.Attribute[] in =
                ((LDIFAddChangeRecord) rec).getAttributes();
            Attributes attrs = new BasicAttributes(true);
            for (int i = 0; i < in.length; i++) {
                attrs.put(toJndi(in[i]));
            }
            ctx.createSubcontext(dn, attrs).close();
        } else if (rec instanceof LDIFDeleteChangeRecord) {
            ctx.destroySubcontext(dn);
        } else if (rec instanceof LDIFModifyChangeRecord) {
            Modification[] in = ((LDIFModifyChangeRecord) rec).getModifications();
            ModificationItem[] mods = new ModificationItem[in.length];
            for (int i = 0; i < in.length; i++) {
                ModificationType t = in[i].getModificationType();
                int op = (t == ModificationType.ADD) ? DirContext.ADD_ATTRIBUTE
                    : (t == ModificationType.DELETE) ? DirContext.REMOVE_ATTRIBUTE
                    : (t == ModificationType.REPLACE) ? DirContext.REPLACE_ATTRIBUTE
                    : -1;
                if (op < 0) {
                    throw new NamingException("unsupported modification " + t);
                }
                mods[i] = new ModificationItem(op, toJndi(in[i].getAttribute()));
            }
            ctx.modifyAttributes(dn, mods);
        } else {
            throw new NamingException("unsupported changetype "
                                      + rec.getChangeType());
        }
    }

    private static Attribute toJndi(com.unboundid.ldap.sdk.Attribute a)
    {
        Attribute out = new BasicAttribute(a.getName());
        String[] values = a.getValues();
        for (int i = 0; i < values.length; i++) {
            out.add(values[i]);
        }
        return out;
    }
}
